/*
 * Reply for viewing a package, with the customer's phone number and first address line.
 */
package com.bradenex.gbusiness.xproject.model.response;

import com.google.gson.annotations.SerializedName;

public class ViewPkgResponse {
    @SerializedName("customer_tel")
    private String customer_tel = "";

    @SerializedName("customer_first_address")
    private String first_address = "";

    /**
     * Gson can set the field to null when the JSON value is null, so this getter swaps null for an
     * empty string and stores it, and later reads skip the check.
     */
    public String getCustomer_tel() {
        if (customer_tel == null) {
            customer_tel = "";
        }
        return customer_tel;
    }

    public void setCustomer_tel(String customer_tel) {
        this.customer_tel = customer_tel;
    }

    public String getFirst_address() {
        if (first_address == null) {
            first_address = "";
        }
        return first_address;
    }

    public void setFirst_address(String first_address) {
        this.first_address = first_address;
    }
}
