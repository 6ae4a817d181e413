/*
 * Carries status figures for three customer groups: new, repurchase and loyalty. Each group has a
 * count, a money amount and a change value for both. All twelve figures are strings that start as
 * "0", so a model nobody filled in still reads as zeros, and the class never parses them or does
 * arithmetic on them. Three nullable Integer deltas sit alongside and start as null.
 */
package com.bradenex.shopservice.data.model.customer;

public class CustomerStatusInformationModel {
    /**
     * Stored as text, so any number formatting must happen before the setter is called. The
     * default "0" makes an unset figure look the same as a real zero.
     */
    private String newCustomerCount = "0";
    private String newCustomerMoney = "0";
    private String repurchaseCustomerCount = "0";
    private String repurchaseCustomerMoney = "0";
    private String loyaltyCustomerCount = "0";
    /**
     * The loyalty money figure pairs with loyaltyCustomerCount the same way newCustomerMoney pairs
     * with newCustomerCount.
     */
    private String loyaltyCustomerCountMoney = "0";
    /**
     * The delta strings follow the same rule as the figures above: the text is stored exactly as
     * given and defaults to "0".
     */
    private String deltaNewCustomerCount = "0";
    private String deltaNewCustomerMoney = "0";
    private String deltaRepurchaseCustomerCount = "0";
    private String deltaRepurchaseCustomerMoney = "0";
    private String deltaLoyaltyCustomerCount = "0";
    private String deltaLoyaltyCustomerCountMoney = "0";
    /**
     * Unlike the string deltas, these start as null, so a reader can tell an unset delta from 0.
     * Unboxing one to int while it is null throws NullPointerException.
     */
    private Integer deltaNewCs = null;
    private Integer deltaRepurchaseCs = null;
    private Integer deltaLoyaltyCs = null;

    public String getNewCustomerCount() {
        return newCustomerCount;
    }

    public void setNewCustomerCount(String newCustomerCount) {
        this.newCustomerCount = newCustomerCount;
    }

    public String getNewCustomerMoney() {
        return newCustomerMoney;
    }

    public void setNewCustomerMoney(String newCustomerMoney) {
        this.newCustomerMoney = newCustomerMoney;
    }

    public String getRepurchaseCustomerCount() {
        return repurchaseCustomerCount;
    }

    public void setRepurchaseCustomerCount(String repurchaseCustomerCount) {
        this.repurchaseCustomerCount = repurchaseCustomerCount;
    }

    public String getRepurchaseCustomerMoney() {
        return repurchaseCustomerMoney;
    }

    public void setRepurchaseCustomerMoney(String repurchaseCustomerMoney) {
        this.repurchaseCustomerMoney = repurchaseCustomerMoney;
    }

    public String getLoyaltyCustomerCount() {
        return loyaltyCustomerCount;
    }

    public void setLoyaltyCustomerCount(String loyaltyCustomerCount) {
        this.loyaltyCustomerCount = loyaltyCustomerCount;
    }

    public String getLoyaltyCustomerCountMoney() {
        return loyaltyCustomerCountMoney;
    }

    public void setLoyaltyCustomerCountMoney(String loyaltyCustomerCountMoney) {
        this.loyaltyCustomerCountMoney = loyaltyCustomerCountMoney;
    }

    public String getDeltaNewCustomerCount() {
        return deltaNewCustomerCount;
    }

    public void setDeltaNewCustomerCount(String deltaNewCustomerCount) {
        this.deltaNewCustomerCount = deltaNewCustomerCount;
    }

    public String getDeltaNewCustomerMoney() {
        return deltaNewCustomerMoney;
    }

    public void setDeltaNewCustomerMoney(String deltaNewCustomerMoney) {
        this.deltaNewCustomerMoney = deltaNewCustomerMoney;
    }

    public String getDeltaRepurchaseCustomerCount() {
        return deltaRepurchaseCustomerCount;
    }

    public void setDeltaRepurchaseCustomerCount(String deltaRepurchaseCustomerCount) {
        this.deltaRepurchaseCustomerCount = deltaRepurchaseCustomerCount;
    }

    public String getDeltaRepurchaseCustomerMoney() {
        return deltaRepurchaseCustomerMoney;
    }

    public void setDeltaRepurchaseCustomerMoney(String deltaRepurchaseCustomerMoney) {
        this.deltaRepurchaseCustomerMoney = deltaRepurchaseCustomerMoney;
    }

    public String getDeltaLoyaltyCustomerCount() {
        return deltaLoyaltyCustomerCount;
    }

    public void setDeltaLoyaltyCustomerCount(String deltaLoyaltyCustomerCount) {
        this.deltaLoyaltyCustomerCount = deltaLoyaltyCustomerCount;
    }

    public String getDeltaLoyaltyCustomerCountMoney() {
        return deltaLoyaltyCustomerCountMoney;
    }

    public void setDeltaLoyaltyCustomerCountMoney(String deltaLoyaltyCustomerCountMoney) {
        this.deltaLoyaltyCustomerCountMoney = deltaLoyaltyCustomerCountMoney;
    }

    /**
     * Returns null until setDeltaNewCs is called. Callers that compare the value or do arithmetic
     * on it must check for null first.
     */
    public Integer getDeltaNewCs() {
        return deltaNewCs;
    }

    public void setDeltaNewCs(Integer deltaNewCs) {
        this.deltaNewCs = deltaNewCs;
    }

    public Integer getDeltaRepurchaseCs() {
        return deltaRepurchaseCs;
    }

    public void setDeltaRepurchaseCs(Integer deltaRepurchaseCs) {
        this.deltaRepurchaseCs = deltaRepurchaseCs;
    }

    public Integer getDeltaLoyaltyCs() {
        return deltaLoyaltyCs;
    }

    public void setDeltaLoyaltyCs(Integer deltaLoyaltyCs) {
        this.deltaLoyaltyCs = deltaLoyaltyCs;
    }
}
