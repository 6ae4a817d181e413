package com.bradenex.product.model.overview;

import com.google.gson.annotations.SerializedName;

/**
 * The count and turn of one shipment state in the sessions overview.
 */
public class DataOverviewSessions {

    @SerializedName("count")
    private Integer count;

    @SerializedName("turn")
    private Integer turn;

    public Integer getCount() {
        return count;
    }

    public Integer getTurn() {
        return turn;
    }
}
