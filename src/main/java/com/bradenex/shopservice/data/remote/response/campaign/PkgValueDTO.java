/*
 * Holds a min/max long pair for the pkg_value setting; absent keys stay 0.
 */
package com.bradenex.shopservice.data.remote.response.campaign;

import com.google.gson.annotations.SerializedName;

public class PkgValueDTO {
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
