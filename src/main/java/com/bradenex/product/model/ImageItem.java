package com.bradenex.product.model;

import com.google.gson.annotations.SerializedName;

/**
 * One image the upload service took: its id, when it was made, its extension and mime type, its
 * name and the url it is served at.
 */
public class ImageItem {

    @SerializedName("id")
    private String id;

    @SerializedName("created")
    private String created;

    @SerializedName("ext")
    private String ext;

    @SerializedName("mine")
    private String mine;

    @SerializedName("name")
    private String name;

    @SerializedName("url")
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getMine() {
        return mine;
    }

    public void setMine(String mine) {
        this.mine = mine;
    }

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
