/*
 * Holds headline customer figures for an overview: total, loyal, new and potential customer
 * counts, plus repurchase rate and order-to-customer ratio. Each figure has a double delta beside
 * it. All fields default to zero and the class has only the implicit no-argument constructor, so
 * callers fill it through the setters. Nothing here computes one value from another, and every
 * value is returned exactly as it was set.
 */
package com.bradenex.shopservice.data.model.customer;

public class OverviewCustomerModel {
    /**
     * Each int count is paired with a double delta, so the delta can express a fractional change
     * while the count stays whole.
     */
    private int customerCount = 0;
    private double customerCountDelta = 0;
    private int loyaltyCustomerCount = 0;
    private double loyaltyCustomerCountDelta = 0;
    private int newCustomerCount = 0;
    private double newCustomerCountDelta = 0;
    /**
     * Rates and ratios are doubles whose scale, fraction or percentage, is whatever the caller
     * stores. This class does not fix it.
     */
    private double repurchaseRate = 0;
    private double repurchaseRateDelta = 0;
    private int potentialCustomerCount = 0;
    private double potentialCustomerCountDelta = 0;
    /**
     * The ratio is stored directly and is not recomputed from customerCount or any other field.
     */
    private double orderCustomerRatio = 0;
    private double orderCustomerRatioDelta = 0;

    public int getCustomerCount() {
        return customerCount;
    }

    /**
     * Setters accept any int or double, including negative values, without validation.
     */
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

    public void setRepurchaseRate(double repurchaseRate) {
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
