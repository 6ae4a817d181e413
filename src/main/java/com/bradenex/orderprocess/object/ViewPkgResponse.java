/*
 * Gson answer for a package info request, with the same two mappings as ViewPkgModel. A JSON null
 * or a setter call with null leaves the field null until its getter replaces it with "" and stores
 * that value.
 */
package com.bradenex.orderprocess.object;

import com.google.gson.annotations.SerializedName;

/**
 * Get Info package Object from server
 */
public class ViewPkgResponse {
    @SerializedName("customer_tel")
    private String customer_tel = "";
    @SerializedName("customer_first_address")
    private String first_address = "";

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
