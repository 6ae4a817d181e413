package com.bradenex.product.model.combo;

import com.google.gson.annotations.SerializedName;

/**
 * One image sent with a combo or product: its name and its path on the server.
 */
public class ImageData {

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
