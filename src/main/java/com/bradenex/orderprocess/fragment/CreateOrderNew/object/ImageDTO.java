package com.bradenex.orderprocess.fragment.CreateOrderNew.object;

import com.google.gson.annotations.SerializedName;

/** One uploaded image of an order: its original file name and where it is stored. */
public class ImageDTO {
    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
