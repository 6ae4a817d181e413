/*
 * Holds money totals parsed from a JSON object with BaseObject's double reader and exposes them
 * through getters and setters. Four of the totals have boxed Double accessors backed by primitive
 * fields. Their getters therefore autobox, and passing null to their setters throws
 * NullPointerException on unboxing.
 */
package com.bradenex.orderprocess.fragment.Wallet.object;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class DataLineMoney extends BaseObject {
    double sumPickMoneyAmount = 0;
    double sumAllFeeAmount = 0;
    double sumDiscountAmount = 0;
    double sumBankPaymentScheduleAmount = 0;
    /**
     * These two have no initializer, which for a double field also means 0 until the constructor
     * assigns them.
     */
    double sumWithdrawnAmount;
    double sumWalletInAmount;

    public DataLineMoney(JSONObject jsonObject) {
        this.sumPickMoneyAmount = getDoubleFromJsonObj("sumPickMoneyAmount", jsonObject);
        this.sumAllFeeAmount = getDoubleFromJsonObj("sumAllFeeAmount", jsonObject);
        this.sumDiscountAmount = getDoubleFromJsonObj("sumDiscountAmount", jsonObject);
        // This field is filled from the sumNextPaymentScheduleAmount key, not a key matching its
        // own name.
        this.sumBankPaymentScheduleAmount = getDoubleFromJsonObj("sumNextPaymentScheduleAmount", jsonObject);
        this.sumWithdrawnAmount = getDoubleFromJsonObj("sumWithdrawnAmount", jsonObject);
        this.sumWalletInAmount = getDoubleFromJsonObj("sumWalletInAmount", jsonObject);
    }

    public Double getSumPickMoneyAmount() {
        return sumPickMoneyAmount;
    }

    public void setSumPickMoneyAmount(Double sumPickMoneyAmount) {
        this.sumPickMoneyAmount = sumPickMoneyAmount;
    }

    public Double getSumAllFeeAmount() {
        return sumAllFeeAmount;
    }

    public void setSumAllFeeAmount(Double sumAllFeeAmount) {
        this.sumAllFeeAmount = sumAllFeeAmount;
    }

    public Double getSumDiscountAmount() {
        return sumDiscountAmount;
    }

    public void setSumDiscountAmount(Double sumDiscountAmount) {
        this.sumDiscountAmount = sumDiscountAmount;
    }

    public Double getSumBankPaymentScheduleAmount() {
        return sumBankPaymentScheduleAmount;
    }

    public void setSumBankPaymentScheduleAmount(Double sumBankPaymentScheduleAmount) {
        this.sumBankPaymentScheduleAmount = sumBankPaymentScheduleAmount;
    }

    /**
     * Returns sumWithdrawnAmount. There is no setter, so the value stays as parsed.
     */
    public double getSumWithDrawAmount() {
        return sumWithdrawnAmount;
    }

    public double getSumWalletInAmount() {
        return sumWalletInAmount;
    }

    public void setSumWalletInAmount(double sumWalletInAmount) {
        this.sumWalletInAmount = sumWalletInAmount;
    }
}
