/*
 * Gson fills the three fields from the reply keys of the same names. There are no setters or
 * initial values, so a key missing from the reply leaves its field false or null.
 */
package com.bradenex.product.model.combo;

import com.google.gson.annotations.SerializedName;

/**
 * The products/suggest-total-avai answer: the combo's stock by warehouse under "data".
 */
public class SuggestWarehouseResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }
}
