package com.bradenex.shopservice.data.model.campaign;

/**
 * One picture or video of a message: where it is (url) and what it is (type, e.g. "image", "video").
 */
public class ImageItemModel {
    private String id;
    private String url;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
