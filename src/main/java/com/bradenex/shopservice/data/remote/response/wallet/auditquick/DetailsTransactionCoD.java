/*
 * Holds the details of one cash-on-delivery transaction decoded by Gson: an amount, a request id,
 * an order count and package codes.
 */
package com.bradenex.shopservice.data.remote.response.wallet.auditquick;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailsTransactionCoD {
    /**
     * amount and orderCount are primitives, so missing keys read as 0, not null.
     */
    @SerializedName("amount")
    private int amount;
    @SerializedName("requestId")
    private String requestId;
    /**
     * Read from its own key; it is not derived from packageOrders.size().
     */
    @SerializedName("orderCount")
    private int orderCount;
    @SerializedName("packageOrders")
    private List<String> packageOrders;
    public int getAmount() {
        return amount;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public List<String> getPackageOrders() {
        return packageOrders;
    }
}
