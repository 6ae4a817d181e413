package com.bradenex.product.model.product;

import com.google.gson.annotations.SerializedName;

/**
 * One image of a product being saved: its id on the server ("" for a local image not yet
 * uploaded), its name, the server path (ghtk_path) and, for a local image, the file path to upload.
 */
public class ImageObj {

    @SerializedName("id")
    private String imageId;

    @SerializedName("name")
    private String name;

    @SerializedName("ghtk_path")
    private String ghtk_path;

    private transient String path;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGhtk_path() {
        return ghtk_path;
    }

    public void setGhtk_path(String ghtk_path) {
        this.ghtk_path = ghtk_path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
