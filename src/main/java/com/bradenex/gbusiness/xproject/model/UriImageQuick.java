package com.bradenex.gbusiness.xproject.model;

import org.json.JSONObject;

/**
 * An image of a quick reply. url is the local file picked on the device (empty once uploaded),
 * image the address the server keeps; state is set for images that are uploaded.
 */
public class UriImageQuick extends BaseObject {
    private String id = "";
    private String url = "";
    private String image = "";
    private String thumbnail = "";
    private boolean state = true;

    public UriImageQuick() {
    }

    public UriImageQuick(JSONObject jsonObject) {
        super(jsonObject);
        if (jsonObject == null) return;
        id = getStringFromJsonObj("id");
        image = getStringFromJsonObj("url");
        thumbnail = getStringFromJsonObj("thumbnail");
    }

    public UriImageQuick(ImageData imageData) {
        id = String.valueOf(imageData.getId());
        url = imageData.getUrl() == null ? "" : imageData.getUrl();
        thumbnail = imageData.getThumbnail();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
