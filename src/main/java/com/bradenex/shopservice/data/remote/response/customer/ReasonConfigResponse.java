/*
 * Wraps a reply holding a ReasonReportDTO and a success flag, filled either by Gson through the
 * annotations or by the constructor from a JSONObject. With a null object the constructor keeps
 * the defaults, a new ReasonReportDTO and false.
 */
package com.bradenex.shopservice.data.remote.response.customer;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class ReasonConfigResponse extends BaseObject
{

    @SerializedName("data") private ReasonReportDTO mData = new ReasonReportDTO();
    @SerializedName("success") private Boolean mSuccess = false;


    public ReasonConfigResponse(JSONObject jsonObj) {
        super(jsonObj);
        // Java requires the super call to run first, so the null check comes after it.
        if(jsonObj == null ) return;

        this.mData = new ReasonReportDTO(getJsonObjectFromJsonObj("data"));
        this.mSuccess = getBooleanFromJsonObj("success");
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
