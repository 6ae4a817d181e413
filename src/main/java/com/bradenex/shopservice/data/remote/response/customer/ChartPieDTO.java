/*
 * Carries one pie-chart slice as Gson reads it: an id, a name, two values, a ratio and the ratio's
 * change. Fields start at zero or an empty name, and there are only getters, so the values come
 * from deserialization.
 */
package com.bradenex.shopservice.data.remote.response.customer;

import com.google.gson.annotations.SerializedName;

public class ChartPieDTO {

    @SerializedName("id")
    private int id =0;
    @SerializedName("name")
    private String name ="";
    @SerializedName("value2")
    private long value2 = 0;
    @SerializedName("value")
    private int value = 0 ;
    @SerializedName("ratio")
    private double ratio = 0;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getValue2() {
        return value2;
    }

    public int getValue() {
        return value;
    }

    public double getRatio() {
        return ratio;
    }

    public double getRatioDelta() {
        return ratioDelta;
    }

    /**
     * Declared below the getters; field order has no effect on how Gson maps keys.
     */
    @SerializedName("ratio_delta")
    private double ratioDelta = 0;

}
