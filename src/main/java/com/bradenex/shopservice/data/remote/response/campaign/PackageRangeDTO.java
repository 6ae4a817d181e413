/*
 * Holds a min and max long pair read by Gson; a missing key leaves 0.
 */
package com.bradenex.shopservice.data.remote.response.campaign;

import com.google.gson.annotations.SerializedName;

public class PackageRangeDTO {
    @SerializedName("min")
    private long min = 0;
    @SerializedName("max")
    private long max = 0;

    public long getMin() {
        return min;
    }

    public long getMax() {
        return max;
    }
}
