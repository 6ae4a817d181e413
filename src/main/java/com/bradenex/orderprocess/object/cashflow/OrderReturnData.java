/*
 * Holds counts of orders in each return state, bound by Gson to camelCase keys, and fills the
 * returnOrder part of OrderDelayCanceltReturnsData. The five Integer fields pass through plain
 * accessors with no defaults, so a missing key reads as null.
 */
package com.bradenex.orderprocess.object.cashflow;

import com.google.gson.annotations.SerializedName;

public class OrderReturnData {
    @SerializedName("numReturning")
    private Integer numReturning;
    @SerializedName("numReturned")
    private Integer numReturned;
    @SerializedName("numMiss")
    private Integer numMiss;
    @SerializedName("numStorage")
    private Integer numStorage;
    @SerializedName("numExchange")
    private Integer numExchange;

    /**
     * Unboxing a null count into an int throws NullPointerException, so callers summing these
     * counts must check each one.
     */
    public Integer getNumReturning() {
        return numReturning;
    }

    public void setNumReturning(Integer numReturning) {
        this.numReturning = numReturning;
    }

    public Integer getNumReturned() {
        return numReturned;
    }

    public void setNumReturned(Integer numReturned) {
        this.numReturned = numReturned;
    }

    public Integer getNumMiss() {
        return numMiss;
    }

    public void setNumMiss(Integer numMiss) {
        this.numMiss = numMiss;
    }

    public Integer getNumStorage() {
        return numStorage;
    }

    public void setNumStorage(Integer numStorage) {
        this.numStorage = numStorage;
    }

    /**
     * Returns the stored value unchanged, null when "numExchange" was absent from the JSON.
     */
    public Integer getNumExchange() {
        return numExchange;
    }

    public void setNumExchange(Integer numExchange) {
        this.numExchange = numExchange;
    }
}
