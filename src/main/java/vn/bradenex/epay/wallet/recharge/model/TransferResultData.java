package vn.bradenex.epay.wallet.recharge.model;

import com.squareup.moshi.Json;

/**
 * Payload of a transfer response. balance is a boxed Double, so an absent value stays null.
 * accTransId is a primitive long, so it stays 0 when absent.
 */
public class TransferResultData {
    @Json(name = "balance")
    private Double balance;
    @Json(name = "transactionTime")
    private String transactionTime;
    @Json(name = "accTransId")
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
