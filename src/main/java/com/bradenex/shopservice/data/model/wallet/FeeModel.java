/*
 * Holds a fee, a bank transfer fee, an optional discount fee and a message; the two fees default
 * to 0 and the message to an empty string.
 */
package com.bradenex.shopservice.data.model.wallet;

public class FeeModel {
    double fee;
    double bankTransferFee;
    /**
     * Boxed Double so null can mean no discount; unboxing it without a check throws
     * NullPointerException.
     */
    Double discountFee = null;
    String message = "";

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
