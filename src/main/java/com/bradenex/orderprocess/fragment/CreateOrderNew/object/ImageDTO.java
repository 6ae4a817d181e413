package com.bradenex.orderprocess.fragment.CreateOrderNew.object;

import com.google.gson.annotations.SerializedName;

/**
 * One uploaded image as the image-save request sends it: its original name and its URL.
 */
public class ImageDTO {
    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
