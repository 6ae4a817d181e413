package com.bradenex.orderprocess.object.cashflow;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the orders delivered on one day of the order trend report: its total (null when the key is missing).
 */
public class OrderSuccessDeliveriesData {
    @SerializedName("total")
    private Integer total;

    public Integer getTotal() {
        return total;
    }
}
