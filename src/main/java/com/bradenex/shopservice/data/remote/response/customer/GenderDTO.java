/*
 * Maps one gender row from the JSON: a gender code, a count, a percent and the percent's change,
 * all zero when their keys are absent. The count has no setter, so only Gson fills it; callers can
 * change the other three.
 */
package com.bradenex.shopservice.data.remote.response.customer;

import com.google.gson.annotations.SerializedName;

public class GenderDTO {

    @SerializedName("gender")
    private int gender = 0;

    @SerializedName("count")
    private int count = 0 ;

    @SerializedName("percent")
    private double percent = 0;

    @SerializedName("percent_delta")
    private double percentDelta = 0 ;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public double getPercentDelta() {
        return percentDelta;
    }

    public void setPercentDelta(double percentDelta) {
        this.percentDelta = percentDelta;
    }

    public int getCount() {
        return count;
    }
}
