/*
 * Carries counts and money totals for three customer groups (new, repurchase and loyalty) as Gson
 * reads them from JSON. A nested delta object holds values for the same six keys. The getters and
 * setters pass values through unchanged.
 */
package com.bradenex.shopservice.data.remote.response.customer.activity;

import com.google.gson.annotations.SerializedName;

public class CustomerStatusItemDTO {

    /**
     * Gson creates the object through its no-argument constructor, so these initial zeros remain
     * when a key is missing. They also remain when a value is null, because Gson skips null for
     * primitive fields.
     */
    @SerializedName("new_customer_count")
    private long newCustomerCount = 0;
    /**
     * A JSON amount with a fraction, such as 12.5, cannot be read into this long and makes parsing
     * throw, while 12.0 reads as 12. The delta object holds money as double instead.
     */
    @SerializedName("new_customer_money")
    private long newCustomerMoney = 0;
    @SerializedName("repurchase_customer_count")
    private long repurchaseCustomerCount = 0;
    @SerializedName("repurchase_customer_money")
    private long repurchaseCustomerMoney = 0;
    @SerializedName("loyalty_customer_count")
    private long loyaltyCustomerCount = 0;
    @SerializedName("loyalty_customer_money")
    private long loyaltyCustomerCountMoney = 0;
    /**
     * Unlike the zero-initialized numbers, delta stays null when its key is absent, so check it
     * before reading its values.
     */
    @SerializedName("delta")
    private DeltaCustomerStatusItemDTO delta;

    public long getNewCustomerCount() {
        return newCustomerCount;
    }

    public void setNewCustomerCount(long newCustomerCount) {
        this.newCustomerCount = newCustomerCount;
    }

    public long getNewCustomerMoney() {
        return newCustomerMoney;
    }

    public void setNewCustomerMoney(long newCustomerMoney) {
        this.newCustomerMoney = newCustomerMoney;
    }

    public long getRepurchaseCustomerCount() {
        return repurchaseCustomerCount;
    }

    public void setRepurchaseCustomerCount(long repurchaseCustomerCount) {
        this.repurchaseCustomerCount = repurchaseCustomerCount;
    }

    public long getRepurchaseCustomerMoney() {
        return repurchaseCustomerMoney;
    }

    public void setRepurchaseCustomerMoney(long repurchaseCustomerMoney) {
        this.repurchaseCustomerMoney = repurchaseCustomerMoney;
    }

    public long getLoyaltyCustomerCount() {
        return loyaltyCustomerCount;
    }

    public void setLoyaltyCustomerCount(long loyaltyCustomerCount) {
        this.loyaltyCustomerCount = loyaltyCustomerCount;
    }

    public long getLoyaltyCustomerCountMoney() {
        return loyaltyCustomerCountMoney;
    }

    public void setLoyaltyCustomerCountMoney(long loyaltyCustomerCountMoney) {
        this.loyaltyCustomerCountMoney = loyaltyCustomerCountMoney;
    }

    public DeltaCustomerStatusItemDTO getDelta() {
        return delta;
    }

    public void setDelta(DeltaCustomerStatusItemDTO delta) {
        this.delta = delta;
    }
}
