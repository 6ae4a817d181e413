/*
 * Gson target for a transfer result: the new balance, the transaction time and a transaction id,
 * read from the JSON keys named in the annotations.
 */
package com.bradenex.shopservice.data.model.wallet.transaction;

import com.google.gson.annotations.SerializedName;

public class TransferResultData {

    @SerializedName("balance")
    private Double balance;

    @SerializedName("transactionTime")
    private String transactionTime;

    /**
     * As a primitive, this stays 0 when the key is absent, while balance stays null.
     */
    @SerializedName("accTransId")
    private long accTransId;

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public long getAccTransId() {
        return accTransId;
    }

    public void setAccTransId(long accTransId) {
        this.accTransId = accTransId;
    }
}
