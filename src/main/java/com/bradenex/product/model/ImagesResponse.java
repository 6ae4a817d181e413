package com.bradenex.product.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer of an image upload: whether it went through, its message and the images taken.
 */
public class ImagesResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<ImageItem> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public List<ImageItem> getData() {
        return data;
    }

    public void setData(List<ImageItem> data) {
        this.data = data;
    }
}
