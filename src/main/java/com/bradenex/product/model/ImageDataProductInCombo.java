/*
 * Describes an image of a product inside a combo. It is filled either by Gson from the "id",
 * "ghtkPath" and "name" keys, or by the JSONObject constructor, which reads the same three keys
 * through JsonGetDataResult.
 */
package com.bradenex.product.model;

import com.bradenex.utils.JsonGetDataResult;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ImageDataProductInCombo{

    @SerializedName("id")
    private int id;
    /**
     * Uses the camel-case key "ghtkPath" in both paths, unlike ImageDataResponse, which reads
     * "ghtk_path".
     */
    @SerializedName("ghtkPath")
    private String path;
    @SerializedName("name")
    private String name;

    public ImageDataProductInCombo() {
    }

    public ImageDataProductInCombo(JSONObject jsonObject) {
        this.path = JsonGetDataResult.getStringFromJSON("ghtkPath", jsonObject);
        this.id = JsonGetDataResult.getIntFromJSON("id", jsonObject);
        this.name = JsonGetDataResult.getStringFromJSON("name", jsonObject);
    }

    public String getPath() {
        return path;
    }

    public ImageDataProductInCombo setPath(String path) {
        this.path = path;
        return this;
    }

    public String getName() {
        return name;
    }

    public ImageDataProductInCombo setName(String name) {
        this.name = name;
        return this;
    }
}
