package com.bradenex.product.model.product;

import com.google.gson.annotations.SerializedName;

/** The server's answer to turning a product's following on or off (products/follow). */
public class SettingFollowingResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
