/*
 * Holds one province row: a numeric id, a name and two shares as doubles, with a getter and setter
 * for each. Gson maps the snake_case keys; fields start at 0 and "", which stay when a key is
 * missing.
 */
package com.bradenex.shopservice.data.remote.response.customer;

import com.google.gson.annotations.SerializedName;

public class TopProvinceDTO {
    @SerializedName("province_id")
    private int provinceId = 0;

    @SerializedName("province_name")
    private String province_name = "";

    @SerializedName("percent")
    private double percent = 0;

    /**
     * Filled from "percent_delta"; the code applies no range or sign check to it.
     */
    @SerializedName("percent_delta")
    private double percent_delta = 0;

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public double getPercent_delta() {
        return percent_delta;
    }

    public void setPercent_delta(double percent_delta) {
        this.percent_delta = percent_delta;
    }
}
