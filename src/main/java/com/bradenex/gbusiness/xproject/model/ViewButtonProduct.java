package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

/**
 * A button of a product card sent in a chat (a generic template's button): its label, its type
 * ("product", "web_url" or empty) and the address it opens. Cards travel as JSON in an
 * attachment's title, so the fields keep the template's names.
 */
public class ViewButtonProduct {
    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    public ViewButtonProduct(String title, String type, String url) {
        this.title = title;
        this.type = type;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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
}
