package com.bradenex.shopservice.data.remote.response.wallet.main;

import com.google.gson.annotations.SerializedName;

/**
 * The wallet servers' envelope. It is separate from CommonResponse: status is the HTTP-like code
 * the wallet puts in the body (401 means the wallet session ended). The getters give "", false and
 * 0 for missing keys.
 */
public class BaseResponse<T> {
    @SerializedName("success")
    private Boolean success;
    @SerializedName(value = "status", alternate = "httpStatus")
    private Integer status;
    @SerializedName(value = "message", alternate = {"msg"})
    private String message;
    @SerializedName("data")
    private T data;
    /** The cursor of the next page, on the paged lists. */
    @SerializedName("after")
    private String after;

    public boolean isSuccess() {
        return success != null && success;
    }

    public int getStatus() {
        return status == null ? 0 : status;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public T getData() {
        return data;
    }

    public String getAfter() {
        return after == null ? "" : after;
    }
}
