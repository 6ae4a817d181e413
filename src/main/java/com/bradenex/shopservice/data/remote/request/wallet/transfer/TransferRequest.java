/*
 * Gson-mapped body for a wallet transfer addressed by mobile number, with an amount and a
 * free-text content field.
 */
package com.bradenex.shopservice.data.remote.request.wallet.transfer;

import com.google.gson.annotations.SerializedName;

public class TransferRequest {
    /**
     * A primitive long, so it is always serialized and is 0 until setAmount is called.
     */
    @SerializedName("amount")
    private long amount;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("content")
    private String content;

    public long getAmount() {
        return amount;
    }

    public String getMobile() {
        return mobile;
    }

    public String getContent() {
        return content;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
