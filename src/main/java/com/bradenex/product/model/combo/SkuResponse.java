package com.bradenex.product.model.combo;

import com.google.gson.annotations.SerializedName;

/**
 * The products/gen-sku answer: the generated code under "data".
 */
public class SkuResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("data")
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }
}
