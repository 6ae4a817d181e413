/*
 * Wraps the response to a customer report request: the constructor reads "success", "message" and
 * "code" from the top level and parses the nested "data" object into a ReportCustomerDTO.
 */
package com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class ReportCustomerConfigResponse extends BaseObject {
    @SerializedName("data")
    private ReportCustomerDTO mData = new ReportCustomerDTO();
    @SerializedName("message")
    private String mMessage = "";
    @SerializedName("code")
    private String code = "";
    /**
     * Has no default, so with a null JSON object getSuccess returns null, whereas
     * ReasonConfigResponse starts its flag at false.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    public ReportCustomerConfigResponse(JSONObject data) {
        super(data);
        if (data == null) return;
        // The nested object is fetched with the two-argument getter, and ReportCustomerDTO reads
        // all of its keys from whatever object this returns.
        mData = new ReportCustomerDTO(getJSONObjectFromJSON("data", data));
        mSuccess = getBooleanFromJsonObj("success");
        mMessage = getStringFromJsonObj("message");
        code = getStringFromJsonObj("code");
    }

    public ReportCustomerDTO getData() {
        return mData;
    }

    public void setData(ReportCustomerDTO data) {
        mData = data;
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
