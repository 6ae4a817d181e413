package com.bradenex.orderprocess.common;

import com.google.gson.annotations.SerializedName;

/**
 * One weight range (kg) of a prohibited package type's "config_weight": start and end, both
 * included; 0 when the key is missing.
 */
public class ConfigWeightData {
    @SerializedName("start")
    private double start;
    @SerializedName("end")
    private double end;

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }
}
