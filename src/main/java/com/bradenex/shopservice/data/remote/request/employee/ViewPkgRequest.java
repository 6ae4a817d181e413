package com.bradenex.shopservice.data.remote.request.employee;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the hidden phone and first address of one order, with the key that the order screens'
 * PhoneUtils.getViewPhonePkg sends to the same path.
 */
public class ViewPkgRequest {
    @SerializedName("orderId")
    private String orderId;

    public ViewPkgRequest(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
