/*
 * Holds an image's name and path as Gson fills them from the "name" and "ghtk_path" keys. The
 * getters return null for a key absent from the JSON, and the setters return this.
 */
package com.bradenex.product.model;

import com.google.gson.annotations.SerializedName;

public class ImageDataResponse {
    @SerializedName("name")
    private String name;
    @SerializedName("ghtk_path")
    private String path;

    public String getPath() {
        return path;
    }

    public ImageDataResponse setPath(String path) {
        this.path = path;
        return this;
    }

    public String getName() {
        return name;
    }

    public ImageDataResponse setName(String name) {
        this.name = name;
        return this;
    }
}
