/*
 * Holds a shop's statistics as strings exactly as received: seniority, sales, customer and product
 * totals, response, success and return rates, and preparation and reply durations. Every field
 * starts as "", so a missing key reads as an empty string rather than null. Setters let callers
 * overwrite any value.
 */
package com.bradenex.shopservice.data.remote.response.campaign;

import com.google.gson.annotations.SerializedName;

public class StatisticDTO {
    @SerializedName("seniority")
    private String seniority = "";
    @SerializedName("sold")
    private String sold = "";
    @SerializedName("total_customers")
    private String totalCustomers = "";
    @SerializedName("total_products")
    private String totalProducts = "";
    /**
     * Rates and durations are kept as text, so any numeric use must parse them and handle ""
     * first.
     */
    @SerializedName("average_response_rate")
    private String averageResponseRate = "";
    @SerializedName("success_rate")
    private String successRate = "";
    @SerializedName("customer_return_rate")
    private String customerReturnRate = "";
    @SerializedName("average_preparation_time")
    private String averagePreparationTime = "";
    @SerializedName("award_reply_duration")
    private String awardReplyDuration = "";

    public String getSeniority() {
        return seniority;
    }

    /**
     * Setters store the given value as is, so passing null replaces the "" default with null.
     */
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
