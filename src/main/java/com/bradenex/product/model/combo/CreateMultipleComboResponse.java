package com.bradenex.product.model.combo;

import com.google.gson.annotations.SerializedName;

/**
 * The products/combo/multiple answer; the screen reads only success and message.
 */
public class CreateMultipleComboResponse {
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
