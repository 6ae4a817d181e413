/*
 * Holds customer summary figures read by Gson: counts for all, loyalty, new and potential
 * customers, a repurchase rate and an order-to-customer ratio. Each figure sits beside a double
 * read from the same key with a _delta suffix, so a metric and its change are set and read as a
 * pair. Counts are ints and rates are doubles; all start at zero, so missing keys read back as 0.
 * Every field has a getter and a setter, so callers can adjust values after parsing.
 */
package com.bradenex.shopservice.data.remote.response.customer;

import com.google.gson.annotations.SerializedName;

public class OverviewCustomerDTO {

    @SerializedName("customer_count")
    private int customerCount = 0;

    /**
     * Delta fields are doubles even where the base figure is an int count, so they can carry
     * fractional values such as 2.5.
     */
    @SerializedName("customer_count_delta")
    private double customerCountDelta = 0;

    @SerializedName("loyalty_customer_count")
    private int loyaltyCustomerCount = 0;

    @SerializedName("loyalty_customer_count_delta")
    private double loyaltyCustomerCountDelta = 0;

    @SerializedName("new_customer_count")
    private int newCustomerCount = 0;

    @SerializedName("new_customer_count_delta")
    private double newCustomerCountDelta = 0;

    /**
     * repurchase_rate is a double here and is read as-is from the JSON; this class does no
     * scaling.
     */
    @SerializedName("repurchase_rate")
    private double repurchaseRate = 0;

    @SerializedName("repurchase_rate_delta")
    private double repurchaseRateDelta = 0;

    /**
     * potential_customer_count follows the same pattern as the other counts: an int count with a
     * double delta.
     */
    @SerializedName("potential_customer_count")
    private int potentialCustomerCount = 0;

    @SerializedName("potential_customer_count_delta")
    private double potentialCustomerCountDelta = 0;

    /**
     * order_customer_ratio and its delta both keep full double precision and both have double
     * setters, unlike setRepurchaseRate.
     */
    @SerializedName("order_customer_ratio")
    private double orderCustomerRatio = 0;

    @SerializedName("order_customer_ratio_delta")
    private double orderCustomerRatioDelta = 0;

    public int getCustomerCount() {
        return customerCount;
    }

    public void setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
    }

    public double getCustomerCountDelta() {
        return customerCountDelta;
    }

    public void setCustomerCountDelta(double customerCountDelta) {
        this.customerCountDelta = customerCountDelta;
    }

    public int getLoyaltyCustomerCount() {
        return loyaltyCustomerCount;
    }

    public void setLoyaltyCustomerCount(int loyaltyCustomerCount) {
        this.loyaltyCustomerCount = loyaltyCustomerCount;
    }

    public double getLoyaltyCustomerCountDelta() {
        return loyaltyCustomerCountDelta;
    }

    public void setLoyaltyCustomerCountDelta(double loyaltyCustomerCountDelta) {
        this.loyaltyCustomerCountDelta = loyaltyCustomerCountDelta;
    }

    public int getNewCustomerCount() {
        return newCustomerCount;
    }

    public void setNewCustomerCount(int newCustomerCount) {
        this.newCustomerCount = newCustomerCount;
    }

    public double getNewCustomerCountDelta() {
        return newCustomerCountDelta;
    }

    public void setNewCustomerCountDelta(double newCustomerCountDelta) {
        this.newCustomerCountDelta = newCustomerCountDelta;
    }

    public double getRepurchaseRate() {
        return repurchaseRate;
    }

    /**
     * Takes an int that Java widens into the double field, so this setter stores only whole
     * numbers, such as 12 kept as 12.0, while Gson can set any fractional value directly.
     */
    public void setRepurchaseRate(int repurchaseRate) {
        this.repurchaseRate = repurchaseRate;
    }

    public double getRepurchaseRateDelta() {
        return repurchaseRateDelta;
    }

    public void setRepurchaseRateDelta(double repurchaseRateDelta) {
        this.repurchaseRateDelta = repurchaseRateDelta;
    }

    public int getPotentialCustomerCount() {
        return potentialCustomerCount;
    }

    public void setPotentialCustomerCount(int potentialCustomerCount) {
        this.potentialCustomerCount = potentialCustomerCount;
    }

    public double getPotentialCustomerCountDelta() {
        return potentialCustomerCountDelta;
    }

    public void setPotentialCustomerCountDelta(double potentialCustomerCountDelta) {
        this.potentialCustomerCountDelta = potentialCustomerCountDelta;
    }

    public double getOrderCustomerRatio() {
        return orderCustomerRatio;
    }

    public void setOrderCustomerRatio(double orderCustomerRatio) {
        this.orderCustomerRatio = orderCustomerRatio;
    }

    public double getOrderCustomerRatioDelta() {
        return orderCustomerRatioDelta;
    }

    public void setOrderCustomerRatioDelta(double orderCustomerRatioDelta) {
        this.orderCustomerRatioDelta = orderCustomerRatioDelta;
    }
}
