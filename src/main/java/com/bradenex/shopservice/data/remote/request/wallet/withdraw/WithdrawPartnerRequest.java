/*
 * Gson-mapped body that asks for a withdrawal of an amount through a linked account with a string
 * id. The long amount is always serialized, as 0 if never set.
 */
package com.bradenex.shopservice.data.remote.request.wallet.withdraw;

import com.google.gson.annotations.SerializedName;

public class WithdrawPartnerRequest {
    @SerializedName("amount")
    private long amount;
    @SerializedName("linkAccountId")
    private String linkAccountId;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getLinkAccountId() {
        return linkAccountId;
    }

    public void setLinkAccountId(String linkAccountId) {
        this.linkAccountId = linkAccountId;
    }
}
