/*
 * Holds a customer phone number and first address for a package view, filled by Gson. Both getters
 * replace a null field with "" before returning it.
 */
package com.bradenex.shopservice.data.remote.response.employee;

import com.google.gson.annotations.SerializedName;

public class ViewPkgDTO {
    @SerializedName("customer_tel")
    private String customer_tel = "";
    @SerializedName("customer_first_address")
    private String first_address = "";

    public String getCustomer_tel() {
        // When the field is null, this check replaces it with "" and stores that value. The null
        // can come from a JSON null or from setCustomer_tel(null). After this call, reads return
        // "" until the setter changes the field again.
        if(customer_tel == null)
            customer_tel = "";
        return customer_tel;
    }

    public void setCustomer_tel(String customer_tel) {
        this.customer_tel = customer_tel;
    }

    public String getFirst_address() {
        if(first_address == null)
            first_address = "";
        return first_address;
    }

    public void setFirst_address(String first_address) {
        this.first_address = first_address;
    }
}
