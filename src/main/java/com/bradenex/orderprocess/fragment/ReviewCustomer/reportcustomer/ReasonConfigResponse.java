/*
 * Wraps a response that carries one reason entry and a success flag: the constructor parses the
 * "data" member into a ReasonReportDTO and reads "success" from the top level.
 */
package com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class ReasonConfigResponse extends BaseObject {
    @SerializedName("data")
    private ReasonReportDTO mData = new ReasonReportDTO();
    @SerializedName("success")
    private Boolean mSuccess = false;

    public ReasonConfigResponse(JSONObject data) {
        super(data);
        // With a null object both fields keep their defaults, an empty ReasonReportDTO and false,
        // so getData returns null only after setData(null).
        if (data == null) return;
        mData = new ReasonReportDTO(getJsonObjectFromJsonObj("data"));
        mSuccess = getBooleanFromJsonObj("success");
    }

    public ReasonReportDTO getData() {
        return mData;
    }

    public void setData(ReasonReportDTO mData) {
        this.mData = mData;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }
}
