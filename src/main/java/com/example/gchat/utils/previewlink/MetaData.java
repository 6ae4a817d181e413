package com.example.gchat.utils.previewlink;

/**
 * What a link preview shows: the page's address, title, description, image and icon, read from the
 * page's meta tags or from the server's preview answer.
 */
public class MetaData {
    private String url;
    private String imageUrl;
    private String title;
    private String description;
    private String siteName;
    private String mediaType;
    private String favIcon;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getSiteName() { return siteName; }
    public void setSiteName(String siteName) { this.siteName = siteName; }
    public String getMediaType() { return mediaType; }
    public void setMediaType(String mediaType) { this.mediaType = mediaType; }
    public String getFavIcon() { return favIcon; }
    public void setFavIcon(String favIcon) { this.favIcon = favIcon; }
}
