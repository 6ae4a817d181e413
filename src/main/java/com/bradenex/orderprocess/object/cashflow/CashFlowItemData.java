/*
 * Carries the itemised money figures of a cash-flow summary, filled by Gson from the JSON object
 * that CashFlowData keeps under "cash_flow". Each Long field maps to one snake_case key and is
 * read and written through plain accessors, with no defaults or checks.
 */
package com.bradenex.orderprocess.object.cashflow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CashFlowItemData {

    /**
     * Long fields hold whole amounts; Gson rejects a JSON value with a fractional part, or one
     * outside the long range, with a parse exception rather than rounding it.
     */
    @SerializedName("total_revenue")
    @Expose
    private Long totalRevenue;

    @SerializedName("total_expense")
    @Expose
    private Long totalExpense;

    @SerializedName("audit_money")
    @Expose
    private Long auditMoney;

    @SerializedName("delivery_money_waiting")
    @Expose
    private Long deliveryMoneyWaiting;

    @SerializedName("cash_on_delivery_accrued")
    @Expose
    private Long cashOnDeliveryAccrued;

    @SerializedName("transport_expense")
    @Expose
    private Long transportExpense;

    @SerializedName("ship_fee")
    @Expose
    private Long shipFee;

    /**
     * Getters return null when the key was missing, so sums over these fields need a null check
     * before unboxing.
     */
    public Long getTotalRevenue() {
        return totalRevenue;
    }

    public void setTotalRevenue(Long totalRevenue) {
        this.totalRevenue = totalRevenue;
    }

    public Long getTotalExpense() {
        return totalExpense;
    }

    public void setTotalExpense(Long totalExpense) {
        this.totalExpense = totalExpense;
    }

    public Long getAuditMoney() {
        return auditMoney;
    }

    public void setAuditMoney(Long auditMoney) {
        this.auditMoney = auditMoney;
    }

    public Long getDeliveryMoneyWaiting() {
        return deliveryMoneyWaiting;
    }

    public void setDeliveryMoneyWaiting(Long deliveryMoneyWaiting) {
        this.deliveryMoneyWaiting = deliveryMoneyWaiting;
    }

    public Long getCashOnDeliveryAccrued() {
        return cashOnDeliveryAccrued;
    }

    public void setCashOnDeliveryAccrued(Long cashOnDeliveryAccrued) {
        this.cashOnDeliveryAccrued = cashOnDeliveryAccrued;
    }

    public Long getTransportExpense() {
        return transportExpense;
    }

    public void setTransportExpense(Long transportExpense) {
        this.transportExpense = transportExpense;
    }

    public Long getShipFee() {
        return shipFee;
    }

    public void setShipFee(Long shipFee) {
        this.shipFee = shipFee;
    }
}
