package com.bradenex.product.model.product.category;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The category list answer, read whole by Gson: success, message and the categories under "data".
 */
public class CategoryResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<CategoryItem> data;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<CategoryItem> getData() {
        return data;
    }
}
