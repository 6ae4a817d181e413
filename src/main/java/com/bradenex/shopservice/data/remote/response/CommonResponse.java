/*
 * Holds the status fields shared by API replies: an error code, a numeric status, a message, a
 * success flag and a log id. Most getters replace a missing value with a default and write it back
 * into the field, so later reads see the same value.
 */
package com.bradenex.shopservice.data.remote.response;

import com.google.gson.annotations.SerializedName;

public class CommonResponse {
    @SerializedName("error_code")
    private String errorCode;
    /**
     * Read from "status1", or from "httpStatus" when that key is absent. If both are present, Gson
     * keeps whichever it reads last, and "message" and "msg" behave the same way.
     */
    @SerializedName(value = "status1", alternate = "httpStatus")
    private Integer status;
    @SerializedName(value = "message", alternate = {"msg"})
    private String message;
    @SerializedName("success")
    private Boolean success;
    @SerializedName("log_id")
    private String logId;

    public String getMessage() {
        if (message == null) {
            message = "";
        }
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        if (success == null) {
            success = false;
        }
        return success;
    }

    public int getStatus() {
        if (status == null) {
            status = 0;
        }
        return status;
    }

    public String getLogId() {
        if (logId == null) {
            logId = "";
        }
        return logId;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Unlike the other getters, this one applies no default, so it returns null when the reply has
     * no "error_code".
     */
    public String getErrorCode() {
        return errorCode;
    }
}
