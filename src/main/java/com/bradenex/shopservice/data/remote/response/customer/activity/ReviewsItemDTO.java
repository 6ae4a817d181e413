/*
 * Counts good and bad customers as strings that start at "0". A missing key keeps "0", but an
 * explicit JSON null replaces it with null, so callers must still null-check before parsing.
 */
package com.bradenex.shopservice.data.remote.response.customer.activity;

import com.google.gson.annotations.SerializedName;

public class ReviewsItemDTO {

    @SerializedName("good_customer")
    private String goodCustomer = "0";
    @SerializedName("bad_customer")
    private String badCustomer = "0";

    public String getGoodCustomer() {
        return goodCustomer;
    }

    public void setGoodCustomer(String goodCustomer) {
        this.goodCustomer = goodCustomer;
    }

    public String getBadCustomer() {
        return badCustomer;
    }

    public void setBadCustomer(String badCustomer) {
        this.badCustomer = badCustomer;
    }
}
