/*
 * Holds four package counters, filled by Gson: a total, a packed count and two delay counts. Each
 * is a primitive int, so a missing key reads as 0. There are only getters.
 */
package com.bradenex.shopservice.data.remote.response.product;

import com.google.gson.annotations.SerializedName;

public class NewPackages {
    @SerializedName("delay_empty")
    private int delayEmpty;
    @SerializedName("total")
    private int total;
    @SerializedName("delay_other")
    private int delayOther;
    @SerializedName("packed")
    private int packed;

    public int getDelayEmpty() {
        return delayEmpty;
    }

    public int getTotal() {
        return total;
    }

    public int getDelayOther() {
        return delayOther;
    }

    public int getPacked() {
        return packed;
    }
}
