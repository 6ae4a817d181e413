/*
 * Envelope for a subject list response: Gson fills the data list, the message and the success flag
 * from the top-level keys.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectResponse {

    @SerializedName("data")
    private List<SubjectData> mData;

    @SerializedName("message")
    private String mMessage;

    /**
     * Boxed Boolean, so it is null rather than false when the "success" key is absent from the
     * JSON.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    public List<SubjectData> getData() {
        return mData;
    }

    public void setData(List<SubjectData> data) {
        mData = data;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

}
