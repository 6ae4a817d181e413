package com.bradenex.model.remote;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import org.json.JSONException;
import org.json.JSONObject;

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
     * The HTTP status the server puts in the body (e.g. 401 when the session has expired); 0 when absent.
     */
    @Json(name = "httpStatus")
    @SerializedName("httpStatus")
    protected int httpStatus;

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

    public int getHttpStatus() {
        return httpStatus;
    }

    public String getDataString() {
        return dataString;
    }

    /**
     * The raw body as a JSON object; null when there is none or it is not a JSON object.
     */
    public JSONObject getJsonDataString() {
        if (dataString == null) {
            return null;
        }
        try {
            return new JSONObject(dataString);
        } catch (JSONException e) {
            return null;
        }
    }

    public void setDataString(String dataString) {
        this.dataString = dataString;
    }
}
