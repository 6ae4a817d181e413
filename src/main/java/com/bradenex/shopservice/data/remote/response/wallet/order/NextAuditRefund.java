/*
 * Holds the five int figures Gson reads from the next_audit_refund object of a money-flow
 * response: count, refund money, insurance fee, transfer fee and cashback. Each is 0 when its key
 * is missing.
 */
package com.bradenex.shopservice.data.remote.response.wallet.order;

import com.google.gson.annotations.SerializedName;

public class NextAuditRefund {
    @SerializedName("count")
    private int count;
    @SerializedName("refund_money")
    private int refundMoney;
    @SerializedName("insurance_fee")
    private int insuranceFee;
    @SerializedName("transfer_fee")
    private int transferFee;
    @SerializedName("cashback")
    private int cashback;

    public int getTransferFee() {
        return transferFee;
    }

    public int getInsuranceFee() {
        return insuranceFee;
    }

    public int getCount() {
        return count;
    }

    public int getRefundMoney() {
        return refundMoney;
    }

    public int getCashback() {
        return cashback;
    }
}
