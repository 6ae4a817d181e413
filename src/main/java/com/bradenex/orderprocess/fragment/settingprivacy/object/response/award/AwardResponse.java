package com.bradenex.orderprocess.fragment.settingprivacy.object.response.award;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The shop's award list as the server sends it: success flag and the awards under "data".
 */
public class AwardResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private List<AwardData> data;

    public boolean getSuccess() {
        return success;
    }

    public List<AwardData> getData() {
        return data;
    }
}
