/*
 * Wraps a single-report reply: Gson puts the "data" object into a ReportCustomerDTO beside
 * message, success and code. Message and code start as ""; data and success remain null when the
 * reply lacks them, so check both before use.
 */
package com.bradenex.shopservice.data.remote.response.customer;

import com.google.gson.annotations.SerializedName;

public class ReportCustomerResponse {
    @SerializedName("data")
    private ReportCustomerDTO mReasonReport;
    @SerializedName("message")
    private String mMessage = "";
    @SerializedName("success")
    private Boolean mSuccess;
    @SerializedName("code")
    private String code="";

    /**
     * @return The data
     */
    public ReportCustomerDTO getData() {
        return mReasonReport;
    }

    /**
     * @param mReasonReport The data
     */
    public void setData(ReportCustomerDTO mReasonReport) {
        this.mReasonReport = mReasonReport;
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
