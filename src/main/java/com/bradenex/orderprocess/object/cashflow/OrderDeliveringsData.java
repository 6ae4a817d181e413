/*
 * Holds counts of orders in delivery, bound by Gson to "numWait" and "numNewCustomer", plus a
 * display time and an error flag. isError defaults to false, while the counts return null when
 * absent. copy takes the two counts from another instance and leaves time and isError alone.
 */
package com.bradenex.orderprocess.object.cashflow;

import com.google.gson.annotations.SerializedName;

public class OrderDeliveringsData {
    @SerializedName("numWait")
    private Integer numWait;
    @SerializedName("numNewCustomer")
    private Integer numNewCustomer;
    /**
     * Stored as time but bound to the JSON key "timeDisplay".
     */
    @SerializedName("timeDisplay")
    private String time;
    @SerializedName("isError")
    private Boolean isError;

    public Integer getNumWait() {
        return numWait;
    }

    public void setNumWait(Integer numWait) {
        this.numWait = numWait;
    }

    public Integer getNumNewCustomer() {
        return numNewCustomer;
    }

    public void setNumNewCustomer(Integer numNewCustomer) {
        this.numNewCustomer = numNewCustomer;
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
     * Copies null counts as they are; a null data throws NullPointerException.
     */
    public void copy(OrderDeliveringsData data) {
        numWait = data.getNumWait();
        numNewCustomer = data.getNumNewCustomer();
    }
}
