/*
 * Gson-mapped image record with a URL or path, a type code, a name, a position, a selection flag,
 * an id and a ghtk path. It is filled through chained setters or copied from an ImageProduct. The
 * JSON keys come from the SerializedName annotations, not from the field names.
 */
package com.bradenex.product.model.product;

import com.google.gson.annotations.SerializedName;

public class ImageDTO {
    /**
     * These type codes have the same values as the ones ImageProduct declares, so the copy
     * constructor can pass the type through unchanged.
     */
    public static final int TYPE_LINK_URL = 1;
    public static final int TYPE_PATH = 2;
    public static final int TYPE_ADD_IMAGE = 3;

    @SerializedName("url")
    private String url = "";
    @SerializedName("type")
    private int type = TYPE_LINK_URL;
    @SerializedName("name")
    private String name = "";
    /**
     * Neither constructor sets location, so it stays -1 until setLocation is called.
     */
    @SerializedName("location")
    private int location = -1;
    @SerializedName("is_selected")
    private boolean isSelected = false;
    @SerializedName("id")
    private int mId;
    @SerializedName("ghtk_path")
    private String mGhtkPath = "";

    public ImageDTO() {

    }

    /**
     * Copies only path, type and name; id, location, selection and ghtk path keep their defaults
     * (0, -1, false, ""). A null argument throws NullPointerException.
     */
    public ImageDTO(ImageProduct imageProduct) {
        this.url = imageProduct.getPath();
        this.type = imageProduct.getType();
        this.name = imageProduct.getmName();
    }

    public String getUrl() {
        return url;
    }

    public ImageDTO setUrl(String url) {
        this.url = url;
        return this;
    }

    public int getType() {
        return type;
    }

    public ImageDTO setType(int type) {
        this.type = type;
        return this;
    }

    public String getName() {
        return name;
    }

    public ImageDTO setName(String name) {
        this.name = name;
        return this;
    }

    public int getLocation() {
        return location;
    }

    public ImageDTO setLocation(int location) {
        this.location = location;
        return this;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public ImageDTO setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }


    public int getId() {
        return mId;
    }

    public ImageDTO setId(int id) {
        mId = id;
        return this;
    }

    public String getGhtkPath() {
        return mGhtkPath;
    }

    public ImageDTO setGhtkPath(String ghtkPath) {
        mGhtkPath = ghtkPath;
        return this;
    }
}
