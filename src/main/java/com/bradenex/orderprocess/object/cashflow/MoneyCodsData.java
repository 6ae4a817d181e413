package com.bradenex.orderprocess.object.cashflow;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the CoD money of one day of the money report: its total (null when the key is missing).
 */
public class MoneyCodsData {
    @SerializedName("total")
    private Integer total;

    public Integer getTotal() {
        return total;
    }
}
