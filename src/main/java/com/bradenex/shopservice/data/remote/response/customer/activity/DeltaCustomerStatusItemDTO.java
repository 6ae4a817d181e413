/*
 * Holds values for the same six keys as the parent status object, with counts as long and money as
 * double, for Gson to fill from the delta JSON object. The accessors only read and write fields.
 */
package com.bradenex.shopservice.data.remote.response.customer.activity;

import com.google.gson.annotations.SerializedName;

public class DeltaCustomerStatusItemDTO {

    /**
     * Counts stay long, so a fractional count in the JSON fails to parse: 2.5 throws, while 2 or
     * 2.0 reads as 2. A missing key keeps the initial 0.
     */
    @SerializedName("new_customer_count")
    private long newCustomerCount = 0;
    /**
     * Money is double here, so a fractional value such as -12.5 reads exactly as sent, unlike the
     * long totals in the parent object.
     */
    @SerializedName("new_customer_money")
    private double newCustomerMoney = 0;
    @SerializedName("repurchase_customer_count")
    private long repurchaseCustomerCount = 0;
    @SerializedName("repurchase_customer_money")
    private double repurchaseCustomerMoney = 0;
    @SerializedName("loyalty_customer_count")
    private long loyaltyCustomerCount = 0;
    @SerializedName("loyalty_customer_money")
    private double loyaltyCustomerCountMoney = 0;

    public long getNewCustomerCount() {
        return newCustomerCount;
    }

    public void setNewCustomerCount(long newCustomerCount) {
        this.newCustomerCount = newCustomerCount;
    }

    public double getNewCustomerMoney() {
        return newCustomerMoney;
    }

    public void setNewCustomerMoney(double newCustomerMoney) {
        this.newCustomerMoney = newCustomerMoney;
    }

    public long getRepurchaseCustomerCount() {
        return repurchaseCustomerCount;
    }

    public void setRepurchaseCustomerCount(long repurchaseCustomerCount) {
        this.repurchaseCustomerCount = repurchaseCustomerCount;
    }

    public double getRepurchaseCustomerMoney() {
        return repurchaseCustomerMoney;
    }

    public void setRepurchaseCustomerMoney(double repurchaseCustomerMoney) {
        this.repurchaseCustomerMoney = repurchaseCustomerMoney;
    }

    public long getLoyaltyCustomerCount() {
        return loyaltyCustomerCount;
    }

    public void setLoyaltyCustomerCount(long loyaltyCustomerCount) {
        this.loyaltyCustomerCount = loyaltyCustomerCount;
    }

    public double getLoyaltyCustomerCountMoney() {
        return loyaltyCustomerCountMoney;
    }

    public void setLoyaltyCustomerCountMoney(double loyaltyCustomerCountMoney) {
        this.loyaltyCustomerCountMoney = loyaltyCustomerCountMoney;
    }
}
