/*
 * Gson model for one image: its path from the "ghtk_path" key and its name. The setters return
 * this, so new ImagesItem().setGhtkPath(p).setName(n) builds one in a single expression.
 */
package com.bradenex.orderprocess.object;

import com.google.gson.annotations.SerializedName;

public class ImagesItem {
    @SerializedName("ghtk_path")
    private String ghtkPath;
    @SerializedName("name")
    private String name;

    public String getGhtkPath() {
        return ghtkPath;
    }

    public String getName() {
        return name;
    }

    public ImagesItem setGhtkPath(String ghtkPath) {
        this.ghtkPath = ghtkPath;
        return this;
    }

    public ImagesItem setName(String name) {
        this.name = name;
        return this;
    }

    public ImagesItem() {
    }

    public ImagesItem(String ghtkPath, String name) {
        this.ghtkPath = ghtkPath;
        this.name = name;
    }
}
