/*
 * Gson model for a response with a message, a code string, a success flag and a list of
 * ReasonReportDTO items, under the JSON keys given in the annotations. Message and code stay empty
 * strings when their keys are absent, while success and data stay null.
 */
package com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReasonResponse {
    @SerializedName("message")
    private String mMessage = "";

    @SerializedName("code")
    private String code = "";

    @SerializedName("success")
    private Boolean mSuccess;

    @SerializedName("data")
    private List<ReasonReportDTO> mReasonReportDTOList;

    public List<ReasonReportDTO> getData() {
        return mReasonReportDTOList;
    }

    public void setData(List<ReasonReportDTO> data) {
        mReasonReportDTOList = data;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getCode() {
        return code;
    }

}
