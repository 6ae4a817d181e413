/*
 * Gson-mapped body that confirms a top-up with a one-time password. Its fields have setters but no
 * getters, so they are read back only through serialization.
 */
package com.bradenex.shopservice.data.remote.request.wallet.toup;

import com.google.gson.annotations.SerializedName;

public class TopupConfirmRequest {
    @SerializedName("linkAccountId")
    private String linkAccountId;
    @SerializedName("transactionId")
    private Long transactionId;
    @SerializedName("otp")
    private String otp;

    public void setLinkAccountId(String linkAccountId){
        this.linkAccountId = linkAccountId;
    }

    public void setTransactionId(Long transactionId){
        this.transactionId = transactionId;
    }

    public void setOtp(String otp){
        this.otp = otp;
    }
}
