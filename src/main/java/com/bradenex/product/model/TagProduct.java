/*
 * Gson fills the four fields from the JSON keys id, name, code and is_special. With only getters,
 * an instance keeps what was parsed, and a missing key leaves 0 or null.
 */
package com.bradenex.product.model;

import com.google.gson.annotations.SerializedName;

/**
 * A tag of a product as the product list sends it.
 */
public class TagProduct {

    @SerializedName("id")
    private int mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("code")
    private String mCode;

    @SerializedName("is_special")
    private int mIsSpecial;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getCode() {
        return mCode;
    }

    public int getIsSpecial() {
        return mIsSpecial;
    }
}
