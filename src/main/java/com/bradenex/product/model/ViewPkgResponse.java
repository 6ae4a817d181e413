/*
 * Gson-mapped holder for a customer phone number and first address whose getters never return
 * null.
 */
package com.bradenex.product.model;

import com.google.gson.annotations.SerializedName;

public class ViewPkgResponse {
    @SerializedName("customer_tel")
    private String customer_tel="";
    @SerializedName("customer_first_address")
    private String first_address="";

    public String getCustomer_tel() {
        // An explicit JSON null can leave the field null, so the getter replaces it with "" and
        // stores that, and later reads skip the check.
        if(customer_tel==null){
            customer_tel="";
        }
        return customer_tel;
    }

    public void setCustomer_tel(String customer_tel) {
        this.customer_tel = customer_tel;
    }

    public String getFirst_address() {
        if(first_address==null){
            first_address="";
        }
        return first_address;
    }

    public void setFirst_address(String first_address) {
        this.first_address = first_address;
    }
}
