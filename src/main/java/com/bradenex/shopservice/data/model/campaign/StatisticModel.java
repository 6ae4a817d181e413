/*
 * Holds a shop's summary figures: seniority, items sold, customer and product totals, response,
 * success and return rates, preparation time and a reply-duration award. Every value is a string,
 * including counts and rates, so units, rounding and parsing are left to whoever fills or shows
 * them.
 */
package com.bradenex.shopservice.data.model.campaign;

public class StatisticModel {
    /**
     * Defaults are empty text, not null, so a field that was never set can be displayed without a
     * null check.
     */
    private String seniority = "";
    private String sold = "";
    private String totalCustomers = "";

    /**
     * No setter checks its input; any text is stored exactly as passed.
     */
    private String totalProducts = "";
    private String averageResponseRate = "";
    private String successRate = "";
    private String customerReturnRate = "";
    private String averagePreparationTime = "";
    /**
     * awardReplyDuration is a plain string like the others, and no getter converts it to a number
     * or a time.
     */
    private String awardReplyDuration = "";

    public String getSeniority() {
        return seniority;
    }

    public void setSeniority(String seniority) {
        this.seniority = seniority;
    }

    public String getSold() {
        return sold;
    }

    public void setSold(String sold) {
        this.sold = sold;
    }

    public String getTotalCustomers() {
        return totalCustomers;
    }

    public void setTotalCustomers(String totalCustomers) {
        this.totalCustomers = totalCustomers;
    }

    public String getTotalProducts() {
        return totalProducts;
    }

    public void setTotalProducts(String totalProducts) {
        this.totalProducts = totalProducts;
    }

    public String getAverageResponseRate() {
        return averageResponseRate;
    }

    public void setAverageResponseRate(String averageResponseRate) {
        this.averageResponseRate = averageResponseRate;
    }

    public String getSuccessRate() {
        return successRate;
    }

    public void setSuccessRate(String successRate) {
        this.successRate = successRate;
    }

    public String getCustomerReturnRate() {
        return customerReturnRate;
    }

    public void setCustomerReturnRate(String customerReturnRate) {
        this.customerReturnRate = customerReturnRate;
    }

    public String getAveragePreparationTime() {
        return averagePreparationTime;
    }

    public void setAveragePreparationTime(String averagePreparationTime) {
        this.averagePreparationTime = averagePreparationTime;
    }

    public String getAwardReplyDuration() {
        return awardReplyDuration;
    }

    public void setAwardReplyDuration(String awardReplyDuration) {
        this.awardReplyDuration = awardReplyDuration;
    }
}
