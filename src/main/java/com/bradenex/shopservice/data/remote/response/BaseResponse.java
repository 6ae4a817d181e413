/*
 * Generic response envelope that adds a typed data payload and an after string to the common
 * status fields. Gson fills data according to the type argument it is given.
 */
package com.bradenex.shopservice.data.remote.response;

import com.google.gson.annotations.SerializedName;

public class BaseResponse<T> extends CommonResponse {
    @SerializedName("data")
    private T data;
    @SerializedName("after")
    private String after;

    public T getData() {
        return data;
    }

    public String getAfter() {
        return after;
    }

    public void setAfter(String after) {
        this.after = after;
    }
}
