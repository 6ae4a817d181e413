/*
 * Describes one product image: an id, a path, a name, a type, a location and a second path. Gson
 * fills these through the @SerializedName keys. There are no accessors.
 */
package com.bradenex.shopservice.data.remote.response.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageProductResponse {

    /**
     * Allowed values for type. A new instance starts as TYPE_LINK_URL unless the payload supplies
     * another value.
     */
    public static final int TYPE_LINK_URL = 1;
    public static final int TYPE_PATH = 2;
    public static final int TYPE_ADD_IMAGE = 3;

    @SerializedName("id")
    private int mId;
    @Expose
    @SerializedName("path")
    String mPath = "";
    @Expose
    @SerializedName("name")
    private String mName = "";
    @SerializedName("type")
    private int type = TYPE_LINK_URL;

    /**
     * Starts at -1 and keeps that value until a payload or other code sets it.
     */
    @SerializedName("location")
    private int location = -1;

    @SerializedName("ghtkPath")
    private String mGhtkPath = "";
}
