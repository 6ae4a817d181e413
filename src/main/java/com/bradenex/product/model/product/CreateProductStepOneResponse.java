package com.bradenex.product.model.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The create-product answer, read whole by Gson: success, message and the created parent/child ids
 * under "data".
 */
public class CreateProductStepOneResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<CreateProductStepOneItem> data;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<CreateProductStepOneItem> getData() {
        return data;
    }
}
