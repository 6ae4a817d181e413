/*
 * Groups delay, cancel and return breakdowns, each a nested object bound by Gson, with a display
 * time and an error flag. A nested object stays null when its JSON key is missing. copy shares
 * another instance's nested objects rather than duplicating them, and keeps this one's time and
 * error flag.
 */
package com.bradenex.orderprocess.object.cashflow;

import com.google.gson.annotations.SerializedName;

public class OrderDelayCanceltReturnsData {

    @SerializedName("delayOrder")
    private OrderDelayData delayOrder;
    @SerializedName("cancelOrder")
    private OrderDelayCancelOrderData cancelOrder;
    @SerializedName("returnOrder")
    private OrderReturnData returnOrder;
    /**
     * Stored as time but bound to the JSON key "timeDisplay".
     */
    @SerializedName("timeDisplay")
    private String time;
    @SerializedName("isError")
    private Boolean isError;

    public OrderDelayCancelOrderData getCancelOrder() {
        return cancelOrder;
    }

    public void setCancelOrder(OrderDelayCancelOrderData cancelOrder) {
        this.cancelOrder = cancelOrder;
    }

    public OrderDelayData getDelayOrder() {
        return delayOrder;
    }

    public void setDelayOrder(OrderDelayData delayOrder) {
        this.delayOrder = delayOrder;
    }

    public OrderReturnData getReturnOrder() {
        return returnOrder;
    }

    public void setReturnOrder(OrderReturnData returnOrder) {
        this.returnOrder = returnOrder;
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
     * Assigns the same nested references, so after copy both instances point at one
     * OrderDelayData, one OrderDelayCancelOrderData and one OrderReturnData. A setter call on any
     * of those objects then shows through both instances.
     */
    public void copy(OrderDelayCanceltReturnsData data) {
        cancelOrder = data.getCancelOrder();
        delayOrder = data.getDelayOrder();
        returnOrder = data.getReturnOrder();
    }
}
