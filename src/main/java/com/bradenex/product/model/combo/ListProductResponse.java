/*
 * Gson envelope of a product list call: a success flag, a message and a DataProduct page under
 * "data". success is a boxed Boolean, so it is null when the field is absent, and using it
 * directly as a condition then throws NullPointerException.
 */
package com.bradenex.product.model.combo;

import com.google.gson.annotations.SerializedName;

public class ListProductResponse {
    @SerializedName("success")
    private Boolean mSuccess;
    @SerializedName("data")
    private DataProduct mDataProduct;

    @SerializedName("message")
    private String mMessage;

    public DataProduct getDataProduct() {
        return mDataProduct;
    }

    public void setDataProduct(DataProduct dataProduct) {
        this.mDataProduct = dataProduct;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        this.mSuccess = success;
    }

}
