package com.bradenex.product.model.combo;

import com.google.gson.annotations.SerializedName;

/**
 * One image of a product in the save request: its name and its path on the server.
 */
public class ImageProductRequest {

    @SerializedName("name")
    private String name;

    @SerializedName("path")
    private String path;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
