/*
 * Gson model of a tag with its special flag and status; every field, including special, is a
 * String with no default, so any absent key reads as null.
 */
package com.bradenex.shopservice.data.remote.response.product.tags;

import com.google.gson.annotations.SerializedName;

public class TagSpecialResponse {

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    @SerializedName("special")
    private String special;

    @SerializedName("status")
    private String status;

    @SerializedName("id")
    private String id;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getSpecial() {
        return special;
    }

    public String getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }
}
