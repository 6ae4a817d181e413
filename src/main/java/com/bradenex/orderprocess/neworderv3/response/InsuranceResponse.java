/*
 * Gson maps the JSON keys to, from and percent onto this object, nesting ToData and FromData. A
 * missing key leaves its field null or zero, and there are no setters.
 */
package com.bradenex.orderprocess.neworderv3.response;

import com.google.gson.annotations.SerializedName;

public class InsuranceResponse {
    @SerializedName("to")
    private ToData toData;
    @SerializedName("from")
    private FromData fromData;
    @SerializedName("percent")
    private double percent;

    public ToData getToData() {
        return toData;
    }

    public FromData getFromData() {
        return fromData;
    }

    public double getPercent() {
        return percent;
    }
}
