/*
 * Maps one package session from JSON: the order string, the customer's full name and a list of
 * e-commerce product objects read from the ecom_products key. The accessors pass fields through
 * unchanged.
 */
package com.bradenex.shopservice.data.remote.response.customer.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PkgSessionsDTO {

    @SerializedName("order")
    @Expose
    private String order;

    @SerializedName("customer_fullname")
    @Expose
    private String customerFullname;

    /**
     * The list is null when ecom_products is absent. The setter keeps the caller's list reference,
     * so later changes to that list show through the getter.
     */
    @SerializedName("ecom_products")
    @Expose
    private List<EcomProductDTO> ecomProductDTOS;

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getCustomerFullname() {
        return customerFullname;
    }

    public void setCustomerFullname(String customerFullname) {
        this.customerFullname = customerFullname;
    }

    public List<EcomProductDTO> getEcomProductDTOS() {
        return ecomProductDTOS;
    }

    public void setEcomProductDTOS(List<EcomProductDTO> ecomProductDTOS) {
        this.ecomProductDTOS = ecomProductDTOS;
    }
}
