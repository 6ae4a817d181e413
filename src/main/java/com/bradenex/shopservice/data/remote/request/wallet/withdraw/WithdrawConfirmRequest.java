/*
 * Gson-mapped body that confirms a withdrawal with a one-time password and a content text. Like
 * the top-up confirmation, it has only setters.
 */
package com.bradenex.shopservice.data.remote.request.wallet.withdraw;

import com.google.gson.annotations.SerializedName;

public class WithdrawConfirmRequest {
    /**
     * Here linkAccountId is a long, so it is sent as a JSON number and is 0 when unset; the
     * partner withdrawal body sends it as a string.
     */
    @SerializedName("linkAccountId")
    private long linkAccountId;
    @SerializedName("transactionId")
    private long transactionId;
    @SerializedName("content")
    private String content;
    @SerializedName("otp")
    private String otp;

    public void setLinkAccountId(long linkAccountId){
        this.linkAccountId = linkAccountId;
    }

    public void setTransactionId(long transactionId){
        this.transactionId = transactionId;
    }

    public void setOtp(String otp){
        this.otp = otp;
    }

    public void setContent(String content){
        this.content = content;
    }
}
