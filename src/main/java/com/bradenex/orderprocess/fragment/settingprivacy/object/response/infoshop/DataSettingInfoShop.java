package com.bradenex.orderprocess.fragment.settingprivacy.object.response.infoshop;

import com.google.gson.annotations.SerializedName;

/**
 * The saved visibility setting: "type" is the numeric option code as a string.
 */
public class DataSettingInfoShop {
    @SerializedName("type")
    private String type;

    public String getType() {
        return type;
    }
}
