/*
 * Gson model for a post's summary counters. Views, reactions and channels arrive as strings, so
 * any numeric use must parse them and handle null when a value is absent.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.detail.response;

import com.google.gson.annotations.SerializedName;

public class SummaryData {
    @SerializedName("total_view")
    private String totalView;
    @SerializedName("total_reaction")
    private String total_reaction;
    @SerializedName("total_channel")
    private String total_channel;

    public String getTotalView() {
        return totalView;
    }

    public String getTotal_reaction() {
        return total_reaction;
    }

    public String getTotal_channel() {
        return total_channel;
    }
}
