/*
 * Same shape as FromData, but value is a long, so values beyond the int range fit.
 */
package com.bradenex.orderprocess.neworderv3.response;

import com.google.gson.annotations.SerializedName;

public class ToData {
    @SerializedName("equal")
    private boolean equal;
    @SerializedName("value")
    private long value;

    public boolean isEqual() {
        return equal;
    }

    public long getValue() {
        return value;
    }
}
