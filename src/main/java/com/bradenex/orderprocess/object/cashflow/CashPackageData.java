/*
 * Describes one package in cash-flow listings, bound from JSON by Gson. It holds identifiers,
 * customer contact fields, an alias, a status id and text, and the list of CashProductData entries
 * under "products". Every accessor passes values straight through, so whatever Gson read,
 * including null for missing keys, reaches the caller as is.
 */
package com.bradenex.orderprocess.object.cashflow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CashPackageData {

    /**
     * The package id is a string, so it is stored and compared as text; pkgOrder is a separate
     * Integer.
     */
    @SerializedName("pkg_id")
    @Expose
    private String pkgId;

    @SerializedName("pkg_order")
    @Expose
    private Integer pkgOrder;

    @SerializedName("customer_full_name")
    @Expose
    private String customerFullName;

    @SerializedName("customer_full_address")
    @Expose
    private String customerFullAddress;

    @SerializedName("customer_phone")
    @Expose
    private String customerPhone;

    @SerializedName("alias")
    @Expose
    private String alias;

    /**
     * The explicit null initialiser matches the default. Gson builds a list only when "products"
     * is present in the JSON, so a missing or null key leaves the field null rather than empty.
     */
    @SerializedName("products")
    @Expose
    private List<CashProductData> products = null;

    /**
     * Status id and status text arrive as separate keys, and nothing here keeps them consistent
     * with each other.
     */
    @SerializedName("pkg_status_id")
    @Expose
    private Integer pkgStatusId;

    @SerializedName("pkg_status_text")
    @Expose
    private String pkgStatusText;

    public String getPkgId() {
        return pkgId;
    }

    public void setPkgId(String pkgId) {
        this.pkgId = pkgId;
    }

    public Integer getPkgOrder() {
        return pkgOrder;
    }

    public void setPkgOrder(Integer pkgOrder) {
        this.pkgOrder = pkgOrder;
    }

    public String getCustomerFullName() {
        return customerFullName;
    }

    public void setCustomerFullName(String customerFullName) {
        this.customerFullName = customerFullName;
    }

    public String getCustomerFullAddress() {
        return customerFullAddress;
    }

    public void setCustomerFullAddress(String customerFullAddress) {
        this.customerFullAddress = customerFullAddress;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<CashProductData> getProducts() {
        return products;
    }

    /**
     * Stores the given reference; later changes the caller makes to that list are visible here.
     */
    public void setProducts(List<CashProductData> products) {
        this.products = products;
    }

    public Integer getPkgStatusId() {
        return pkgStatusId;
    }

    public void setPkgStatusId(Integer pkgStatusId) {
        this.pkgStatusId = pkgStatusId;
    }

    public String getPkgStatusText() {
        return pkgStatusText;
    }

    public void setPkgStatusText(String pkgStatusText) {
        this.pkgStatusText = pkgStatusText;
    }
}
