/*
 * Holds counts of orders created over a period, bound by Gson to camelCase keys, with a display
 * time and an error flag. Only isError substitutes a default; the three counts return null when
 * absent. copy takes the counts from another instance and keeps this one's time and error flag.
 */
package com.bradenex.orderprocess.object.cashflow;

import com.google.gson.annotations.SerializedName;

public class OrderCreatedInDaysData {

    @SerializedName("total")
    private Integer total;
    @SerializedName("numPicked")
    private Integer numPicked;
    @SerializedName("numDelayAndCancel")
    private Integer numDelayAndCancel;
    /**
     * Stored as time but read from and written to JSON under "timeDisplay".
     */
    @SerializedName("timeDisplay")
    private String time;
    @SerializedName("isError")
    private Boolean isError;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getNumPicked() {
        return numPicked;
    }

    public void setNumPicked(Integer numPicked) {
        this.numPicked = numPicked;
    }

    public Integer getNumDelayAndCancel() {
        return numDelayAndCancel;
    }

    public void setNumDelayAndCancel(Integer numDelayAndCancel) {
        this.numDelayAndCancel = numDelayAndCancel;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Boolean isError() {
        return isError == null ? false : isError;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    /**
     * Copies the three counts as they are, nulls included, unlike MoneyCostsData.copyData, which
     * turns nulls into zeros; time and isError stay as they were.
     */
    public void copy(OrderCreatedInDaysData data) {
        total = data.getTotal();
        numPicked = data.getNumPicked();
        numDelayAndCancel = data.getNumDelayAndCancel();
    }
}
