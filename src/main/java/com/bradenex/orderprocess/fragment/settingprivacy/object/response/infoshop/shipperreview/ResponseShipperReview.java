/*
 * Gson fills both fields from their JSON keys. data stays null when the reply has no data key, and
 * success stays false when it has no success key.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.object.response.infoshop.shipperreview;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the shippers' reviews of a shop.
 */
public class ResponseShipperReview {
    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private List<ItemShipperReview> data;

    public boolean isSuccess() {
        return success;
    }

    public List<ItemShipperReview> getData() {
        return data;
    }
}
