/*
 * Holds fee figures and a message from a cash-on-delivery fee response. Gson fills the
 * package-private fields, and the setters let callers change values after decoding.
 */
package com.bradenex.shopservice.data.remote.response.wallet.auditquick;

import com.google.gson.annotations.SerializedName;

public class FeeCoDResponse {
    /**
     * fee and bankTransferFee are primitive doubles, so a missing key reads as 0.0 and cannot be
     * told apart from a real zero.
     */
    @SerializedName("fee")
    double fee;

    @SerializedName("bankTransferFee")
    double bankTransferFee;
    /**
     * Boxed Double, unlike the other fees, so an absent discount stays null. Unboxing it without a
     * check throws NullPointerException.
     */
    @SerializedName("discountFee")
    Double discountFee;
    @SerializedName("message")
    String message;

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public double getBankTransferFee() {
        return bankTransferFee;
    }

    public void setBankTransferFee(double bankTransferFee) {
        this.bankTransferFee = bankTransferFee;
    }

    public Double getDiscountFee() {
        return discountFee;
    }

    public void setDiscountFee(Double discountFee) {
        this.discountFee = discountFee;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
