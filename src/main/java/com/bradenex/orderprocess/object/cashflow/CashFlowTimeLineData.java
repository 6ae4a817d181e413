/*
 * One dated point of a cash-flow timeline as bound by Gson: a day string plus three amounts keyed
 * like their counterparts in CashFlowItemData. Unlike that class, the amounts here are Integer, so
 * a JSON value beyond the int range fails to parse.
 */
package com.bradenex.orderprocess.object.cashflow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CashFlowTimeLineData {

    /**
     * The day is kept as the raw JSON string; nothing here parses it or checks its format.
     */
    @SerializedName("day")
    @Expose
    private String day;

    @SerializedName("total_expense")
    @Expose
    private Integer totalExpense;

    @SerializedName("delivery_money_waiting")
    @Expose
    private Integer deliveryMoneyWaiting;

    @SerializedName("cash_on_delivery_accrued")
    @Expose
    private Integer cashOnDeliveryAccrued;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    /**
     * Returns null when "total_expense" was absent; unboxing that null into an int throws
     * NullPointerException.
     */
    public Integer getTotalExpense() {
        return totalExpense;
    }

    public void setTotalExpense(Integer totalExpense) {
        this.totalExpense = totalExpense;
    }

    public Integer getDeliveryMoneyWaiting() {
        return deliveryMoneyWaiting;
    }

    public void setDeliveryMoneyWaiting(Integer deliveryMoneyWaiting) {
        this.deliveryMoneyWaiting = deliveryMoneyWaiting;
    }

    public Integer getCashOnDeliveryAccrued() {
        return cashOnDeliveryAccrued;
    }

    public void setCashOnDeliveryAccrued(Integer cashOnDeliveryAccrued) {
        this.cashOnDeliveryAccrued = cashOnDeliveryAccrued;
    }
}
