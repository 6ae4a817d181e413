package com.example.basemedia.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One attachment of a message or comment: an image, sticker, video, file or product card. For a
 * product card the title holds the products' JSON and the duration the subtitle.
 */
public class AttachmentsItem implements Serializable {

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    @SerializedName("title")
    private String title;

    @SerializedName("product_id")
    private String productId;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("duration")
    private String duration;

    /** The video's length once measured by the player, e.g. "01:05"; not sent by the server. */
    private transient String timePlayCache;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTimePlayCache() {
        return timePlayCache;
    }

    public void setTimePlayCache(String timePlayCache) {
        this.timePlayCache = timePlayCache;
    }
}
