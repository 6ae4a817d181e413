/*
 * Holds a pick-province list with a Long min and max, filled by Gson from the pick_provinces, min
 * and max keys and exposed read-only through getters.
 */
package com.bradenex.orderprocess.common;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConditionBBSData {

    @SerializedName("pick_provinces")
    private List<Object> pickProvinces;
    @SerializedName("min")
    private Long min;
    @SerializedName("max")
    private Long max;

    public List<Object> getPickProvinces() {
        return pickProvinces;
    }

    public Long getMin() {
        return min;
    }

    public Long getMax() {
        return max;
    }
}
