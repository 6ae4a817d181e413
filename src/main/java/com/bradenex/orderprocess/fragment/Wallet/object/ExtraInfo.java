/*
 * Holds the summary totals of a wallet statement: fourteen fields read from a JSON object by the
 * BaseObject helpers, thirteen doubles and one int count. The no-argument constructor leaves every
 * total at 0. The JSON constructor does the same when given null, since it returns right after the
 * superclass call. Most fields have getter and setter pairs, but the withdraw, refund and
 * wallet-in totals have only getters.
 */
package com.bradenex.orderprocess.fragment.Wallet.object;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class ExtraInfo extends BaseObject {

    double sumCashInOutAmount = 0; // Số dư tiền thu hộ và tiền trả hộ
    double sumAllFeeAmount = 0; // GHTK thu 	SN
    double sumDiscountAmount = 0; // Chiết khấu
    double sumDebtAmount = 0; // Tiền công nợ COD SN
    double sumPickMoneyAmount = 0; // Shop thu hộ	SN
    double sumWalletInAmount = 0;// Chuyển tiền sang mới
    double sumFeeAmount = 0;// Phí vận chuyển
    double sumOrderAmount = 0;
    double sumBalanceAmount = 0;
    double sumCashInAmount = 0; // Tiền thu hộ
    double sumCashOutAmount = 0; // Tiền trả hộ
    double sumRefund = 0; // Số tiền bồi hoàn
    /**
     * The withdraw total. It is read from the sumAmount key and returned by getSumWithdrawAmount.
     */
    double sumAmount = 0; // Số tiền rút
    /**
     * The only integer field, read with the int helper instead of the double one.
     */
    int orderQuantity = 0; //  SN

    public ExtraInfo() {
        super();
    }

    public ExtraInfo(JSONObject jsonObject) {
        super(jsonObject);
        // Parsing stops here for a null object, so every total keeps its default of 0.
        if (jsonObject == null) return;
        this.sumCashInOutAmount = getDoubleFromJsonObj("sumCashInOutAmount", jsonObject);
        this.sumAllFeeAmount = getDoubleFromJsonObj("sumAllFeeAmount", jsonObject);
        this.sumDiscountAmount = getDoubleFromJsonObj("sumDiscountAmount", jsonObject);
        this.sumDebtAmount = getDoubleFromJsonObj("sumDebtAmount", jsonObject);
        this.sumPickMoneyAmount = getDoubleFromJsonObj("sumPickMoneyAmount", jsonObject);
        this.sumFeeAmount = getDoubleFromJsonObj("sumFeeAmount", jsonObject);
        this.sumOrderAmount = getDoubleFromJsonObj("sumOrderAmount", jsonObject);
        this.sumBalanceAmount = getDoubleFromJsonObj("sumBalanceAmount", jsonObject);
        this.sumCashInAmount = getDoubleFromJsonObj("sumCashInAmount", jsonObject);
        this.sumCashOutAmount = getDoubleFromJsonObj("sumCashOutAmount", jsonObject);
        this.sumAmount = getDoubleFromJsonObj("sumAmount", jsonObject);
        this.orderQuantity = getIntFromJsonObj("orderQuantity", jsonObject);
        // sumRefund and sumWalletInAmount are read with the double reader like the other totals.
        this.sumRefund = getDoubleFromJsonObj("sumRefund", jsonObject);
        this.sumWalletInAmount = getDoubleFromJsonObj("sumWalletInAmount", jsonObject);
    }

    public double getSumCashInAmount() {
        return sumCashInAmount;
    }

    public void setSumCashInAmount(double sumCashInAmount) {
        this.sumCashInAmount = sumCashInAmount;
    }

    public double getSumCashOutAmount() {
        return sumCashOutAmount;
    }

    public void setSumCashOutAmount(double sumCashOutAmount) {
        this.sumCashOutAmount = sumCashOutAmount;
    }

    public double getSumCashInOutAmount() {
        return sumCashInOutAmount;
    }

    public void setSumCashInOutAmount(double sumCashInOutAmount) {
        this.sumCashInOutAmount = sumCashInOutAmount;
    }

    public double getSumAllFeeAmount() {
        return sumAllFeeAmount;
    }

    public void setSumAllFeeAmount(double sumAllFeeAmount) {
        this.sumAllFeeAmount = sumAllFeeAmount;
    }

    public double getSumDiscountAmount() {
        return sumDiscountAmount;
    }

    public void setSumDiscountAmount(double sumDiscountAmount) {
        this.sumDiscountAmount = sumDiscountAmount;
    }

    public double getSumDebtAmount() {
        return sumDebtAmount;
    }

    public void setSumDebtAmount(double sumDebtAmount) {
        this.sumDebtAmount = sumDebtAmount;
    }

    public int getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(int orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public double getSumPickMoneyAmount() {
        return sumPickMoneyAmount;
    }

    public void setSumPickMoneyAmount(double sumPickMoneyAmount) {
        this.sumPickMoneyAmount = sumPickMoneyAmount;
    }

    public double getSumFeeAmount() {
        return sumFeeAmount;
    }

    public void setSumFeeAmount(double sumFeeAmount) {
        this.sumFeeAmount = sumFeeAmount;
    }

    public double getSumOrderAmount() {
        return sumOrderAmount;
    }

    public void setSumOrderAmount(double sumOrderAmount) {
        this.sumOrderAmount = sumOrderAmount;
    }

    public double getSumBalanceAmount() {
        return sumBalanceAmount;
    }

    public void setSumBalanceAmount(double sumBalanceAmount) {
        this.sumBalanceAmount = sumBalanceAmount;
    }

    /**
     * Returns sumAmount despite the name. There is no setter, so the value stays as parsed.
     */
    public double getSumWithdrawAmount() {
        return sumAmount;
    }

    /**
     * Read-only like the withdraw total; 0 unless the JSON had sumRefund.
     */
    public double getSumRefund() {
        return sumRefund;
    }

    /**
     * Read-only; 0 unless the JSON had sumWalletInAmount.
     */
    public double getSumWalletInAmount() {
        return sumWalletInAmount;
    }
}
