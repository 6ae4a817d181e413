/*
 * Holds four lists of order trend entries, each filled by Gson from the key named in its
 * annotation, with plain getters and setters and no defaults.
 */
package com.bradenex.orderprocess.object.cashflow;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopOrderTrendReportData {
    /**
     * Fields are package-private, so classes in this package can read them directly, bypassing the
     * getters.
     */
    @SerializedName("createdInDays")
    List<OrderCreatedInDaysData> createdInDays;
    /**
     * The key string must match the incoming JSON key character for character; changing its
     * spelling would leave this list null.
     */
    @SerializedName("delayCanceltReturns")
    List<OrderDelayCanceltReturnsData> delayCanceltReturns;
    @SerializedName("deliverings")
    List<OrderDeliveringsData> deliverings;
    @SerializedName("successDeliveries")
    List<OrderSuccessDeliveriesData> successDeliveries;

    public List<OrderSuccessDeliveriesData> getSuccessDeliveries() {
        return successDeliveries;
    }

    public void setSuccessDeliveries(List<OrderSuccessDeliveriesData> successDeliveries) {
        this.successDeliveries = successDeliveries;
    }

    public List<OrderDeliveringsData> getDeliverings() {
        return deliverings;
    }

    public void setDeliverings(List<OrderDeliveringsData> deliverings) {
        this.deliverings = deliverings;
    }

    public List<OrderCreatedInDaysData> getCreatedInDays() {
        return createdInDays;
    }

    public void setCreatedInDays(List<OrderCreatedInDaysData> createdInDays) {
        this.createdInDays = createdInDays;
    }

    public List<OrderDelayCanceltReturnsData> getDelayCanceltReturns() {
        return delayCanceltReturns;
    }

    public void setDelayCanceltReturns(List<OrderDelayCanceltReturnsData> delayCanceltReturns) {
        this.delayCanceltReturns = delayCanceltReturns;
    }
}
