/*
 * Wraps the shop profile reply in the same data, success and message layout as the settings reply,
 * mapping data to DataShop. getDataShop returns null when data is absent.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.object.response.infoshop.shopprofile;

import com.google.gson.annotations.SerializedName;

public class ResponseProfileShop {
    @SerializedName("data")
    private DataShop mDataShop;
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;

    public DataShop getDataShop() {
        return mDataShop;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
