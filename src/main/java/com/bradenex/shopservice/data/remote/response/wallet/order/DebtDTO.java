package com.bradenex.shopservice.data.remote.response.wallet.order;

import com.google.gson.annotations.SerializedName;

/** The shop's debt; a missing amount reads as 0. */
public class DebtDTO {
    @SerializedName("debt_money")
    private Double debt_money;

    public double getDebt_money() {
        return debt_money == null ? 0 : debt_money;
    }
}
