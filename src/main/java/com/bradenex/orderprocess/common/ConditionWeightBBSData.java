/*
 * Same shape as ConditionBBSData but with a Float min and an Integer max, read by Gson from
 * pick_provinces, min and max and exposed only through getters.
 */
package com.bradenex.orderprocess.common;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConditionWeightBBSData {

    @SerializedName("pick_provinces")
    private List<Object> pickProvinces;
    @SerializedName("min")
    private Float min;
    @SerializedName("max")
    private Integer max;

    public List<Object> getPickProvinces() {
        return pickProvinces;
    }

    public Float getMin() {
        return min;
    }

    public Integer getMax() {
        return max;
    }
}
