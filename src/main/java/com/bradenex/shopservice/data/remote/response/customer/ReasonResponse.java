/*
 * Wraps a reason-list reply: Gson fills the data list of ReasonReportDTO plus message, success
 * flag and code. Only message and code start as ""; data and success stay null when their keys are
 * absent, so callers must check before iterating or unboxing.
 */
package com.bradenex.shopservice.data.remote.response.customer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReasonResponse {
    @SerializedName("data")
    private List<ReasonReportDTO> mReasonReportDTOList;
    @SerializedName("message")
    private String mMessage = "";
    @SerializedName("success")
    private Boolean mSuccess;
    @SerializedName("code")
    private String code="";

    /**
     * @return The data
     */
    public List<ReasonReportDTO> getData() {
        return mReasonReportDTOList;
    }

    /**
     * @param mReasonReportDTOList The data
     */
    public void setData(List<ReasonReportDTO> mReasonReportDTOList) {
        this.mReasonReportDTOList = mReasonReportDTOList;
    }

    /**
     * @return The mSuccess
     */
    public Boolean getSuccess() {
        return mSuccess;
    }

    /**
     * @param mSuccess The success
     */
    public void setSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }

    /**
     * @return message
     */
    public String getMessage() {
        return mMessage;
    }

    public String getCode() {
        return code;
    }
}
