/*
 * Gson reads the JSON keys equal and value into these fields. Here value is an int, while ToData
 * holds a long.
 */
package com.bradenex.orderprocess.neworderv3.response;

import com.google.gson.annotations.SerializedName;

public class FromData {
    @SerializedName("equal")
    private boolean equal;
    @SerializedName("value")
    private int value;

    public boolean isEqual() {
        return equal;
    }

    public int getValue() {
        return value;
    }
}
