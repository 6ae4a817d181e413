package com.example.basemedia.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product card sent in a message's desc: name, images, price, weight (kg) and link.
 */
public class AttachmentProduct {

    @SerializedName("name")
    private String name;

    @SerializedName("images")
    private List<String> images;

    @SerializedName("price")
    private String price;

    @SerializedName("weight")
    private String weight;

    @SerializedName("url")
    private String url;

    public String getName() {
        return name;
    }

    public List<String> getImages() {
        return images;
    }

    public String getPrice() {
        return price;
    }

    public String getWeight() {
        return weight;
    }

    public String getUrl() {
        return url;
    }
}
