/*
 * Wraps the shop settings reply: Gson maps data to a DataSettingInfoShop, and success and message
 * report the outcome. The data getter returns null when that key is absent.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.object.response.infoshop;

import com.google.gson.annotations.SerializedName;

public class ResponseSettingInfoShop {
    @SerializedName("data")
    private DataSettingInfoShop mDataSettingInfoShop;
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;

    public DataSettingInfoShop getDataSettingInfoShop() {
        return mDataSettingInfoShop;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
