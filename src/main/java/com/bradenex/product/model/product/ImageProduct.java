/*
 * Image entry with a path, name, type code, position, id and ghtk path. Gson serializes it through
 * its SerializedName keys, and it can also be parsed from an org.json object. ImageDTO's copy
 * constructor reads its path, type and name. Only mPath and mName carry @Expose, which matters
 * only when Gson is built to exclude fields without that annotation.
 */
package com.bradenex.product.model.product;

import com.bradenex.utils.JsonGetDataResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ImageProduct {
    public static final int TYPE_LINK_URL = 1;
    public static final int TYPE_PATH = 2;
    public static final int TYPE_ADD_IMAGE = 3;
    @Expose
    @SerializedName("path")
    String mPath = "";
    @Expose
    @SerializedName("name")
    private String mName = "";
    @SerializedName("type")
    private int type = TYPE_LINK_URL;
    @SerializedName("location")
    private int location = -1;
    @SerializedName("ghtkPath")
    private String mGhtkPath = "";
    @SerializedName("id")
    private int mId;

    public ImageProduct() {

    }

    /**
     * Reads path, name, id and ghtkPath through JsonGetDataResult. Type and location are not read,
     * so they stay TYPE_LINK_URL and -1.
     */
    public ImageProduct(JSONObject jsonObject) {
        mPath = JsonGetDataResult.getStringFromJSON("path", jsonObject);
        mName = JsonGetDataResult.getStringFromJSON("name", jsonObject);
        mId = JsonGetDataResult.getIntFromJSON("id", jsonObject);
        mGhtkPath = JsonGetDataResult.getStringFromJSON("ghtkPath", jsonObject);
    }

    public String getPath() {
        return mPath;
    }

    public ImageProduct setPath(String path) {
        mPath = path;
        return this;
    }

    public String getmName() {
        return mName;
    }

    /**
     * Unlike the other setters, this one returns void and cannot be chained.
     */
    public void setmName(String mName) {
        this.mName = mName;
    }

    public int getType() {
        return type;
    }

    public ImageProduct setType(int type) {
        this.type = type;
        return this;
    }

    public int getLocation() {
        return location;
    }

    public ImageProduct setLocation(int location) {
        this.location = location;
        return this;
    }

    public int getId() {
        return mId;
    }

    public ImageProduct setId(int id) {
        mId = id;
        return this;
    }

    public String getGhtkPath() {
        return mGhtkPath;
    }

    public ImageProduct setGhtkPath(String ghtkPath) {
        mGhtkPath = ghtkPath;
        return this;
    }
}
