package com.bradenex.model.remote;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.io.Serializable;

/**
 * Envelope of a server answer: the success flag and its message. Subclasses map "data".
 */
public class BaseRemoteObject implements Serializable {

    @Json(name = "success")
    @SerializedName("success")
    protected Boolean success;

    @Json(name = "message")
    @SerializedName("message")
    protected String message;

    /**
     * The raw body of the answer, kept by BaseRetrofitService for callers that read fields the
     * subclass does not map. transient: neither Moshi nor Gson maps it.
     */
    private transient String dataString;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * A missing flag counts as a failure.
     */
    public boolean isSuccess() {
        return success != null && success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDataString() {
        return dataString;
    }

    public void setDataString(String dataString) {
        this.dataString = dataString;
    }
}
