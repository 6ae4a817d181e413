/*
 * Holds a customer suggestion row. The server fields (id, alias, package status, name, both
 * addresses, phone) are mapped by Gson, while the customer, products, package JSON, pick money and
 * flags further down are set by the app. toString gives only the phone number, and cloneObject
 * makes a copy that shares the customer and the product objects.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model;

import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.Product;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SuggestDTO {
    public SuggestDTO() {
    }

    /**
     * Starts a suggestion from just a phone number: the other server fields stay null, the package
     * status stays 0 and the first address stays "".
     */
    public SuggestDTO(String mCustomerTel) {
        this.mCustomerTel = mCustomerTel;
    }

    @SerializedName("id")
    private String mIdCustomer;
    @SerializedName("alias")
    private String mAlias;
    @SerializedName("package_status_id")
    private int mPackageStatus;
    @SerializedName("customer_fullname")
    private String mCustomerFullname;
    @SerializedName("customer_first_address")
    private String mCustomerFirstAddress = "";
    @SerializedName("customer_last_address")
    private String mCustomerLastAddress;
    @SerializedName("customer_tel")
    private String mCustomerTel = "";

    public String getIdCustomer() {
        return mIdCustomer;
    }

    public SuggestDTO setIdCustomer(String mIdCustomer) {
        this.mIdCustomer = mIdCustomer;
        return this;
    }

    public String getAlias() {
        return mAlias;
    }

    public SuggestDTO setAlias(String mAlias) {
        this.mAlias = mAlias;
        return this;
    }

    public int getPackageStatus() {
        return mPackageStatus;
    }

    public SuggestDTO setPackageStatus(int mPackageStatus) {
        this.mPackageStatus = mPackageStatus;
        return this;
    }

    public String getCustomerFullname() {
        return mCustomerFullname;
    }

    public SuggestDTO setCustomerFullname(String mCustomerFullname) {
        this.mCustomerFullname = mCustomerFullname;
        return this;
    }

    /**
     * A null first address is replaced with "" and stored, so callers can join or compare it
     * without null checks, and later reads return the same "".
     */
    public String getCustomerFirstAddress() {
        if(mCustomerFirstAddress ==null){
            mCustomerFirstAddress="";
        }
        return mCustomerFirstAddress;
    }

    public SuggestDTO setCustomerFirstAddress(String mCustomerFirstAddress) {
        this.mCustomerFirstAddress = mCustomerFirstAddress;
        return this;
    }

    /**
     * The last address has no default, so it is null until it is set or first read; this getter
     * turns that null into "" and keeps it.
     */
    public String getCustomerLastAddress() {
        if(mCustomerLastAddress ==null){
            mCustomerLastAddress="";
        }
        return mCustomerLastAddress;
    }

    public SuggestDTO setCustomerLastAddress(String mCustomerLastAddress) {
        this.mCustomerLastAddress = mCustomerLastAddress;
        return this;
    }

    public String getCustomerTel() {
        return mCustomerTel;
    }

    public SuggestDTO setCustomerTel(String mCustomerTel) {
        this.mCustomerTel = mCustomerTel;
        return this;
    }

    /**
     * Anything that shows this object through toString shows only the phone number; a null tel
     * returns null.
     */
    @Override
    public String toString() {
        return mCustomerTel;
    }

    // The customer a search row came from, with what the order form takes over from it.
    private Customer mCustomer;
    private boolean is_global;
    private List<Product> products = new ArrayList<>();
    private String packageJson = "";
    private String pickMoney = "";
    private boolean isSuggest;

    public Customer getMCustomer() {
        return mCustomer;
    }

    public void setMCustomer(Customer mCustomer) {
        this.mCustomer = mCustomer;
    }

    public boolean isIs_global() {
        return is_global;
    }

    public void setIs_global(boolean is_global) {
        this.is_global = is_global;
    }

    /**
     * Returns the live list, and no setter exists, so callers fill it in place; cloneObject gives
     * the copy a list of its own.
     */
    public List<Product> getProducts() {
        return products;
    }

    public String getPackageJson() {
        return packageJson;
    }

    public void setPackageJson(String packageJson) {
        this.packageJson = packageJson;
    }

    public String getPickMoney() {
        return pickMoney;
    }

    public void setPickMoney(String pickMoney) {
        this.pickMoney = pickMoney;
    }

    public boolean isSuggest() {
        return isSuggest;
    }

    public void setSuggest(boolean suggest) {
        isSuggest = suggest;
    }

    /**
     * A copy with the same fields; the product list is copied, the customer is shared.
     */
    public SuggestDTO cloneObject() {
        // The copy starts through the phone constructor. Its product list is a new ArrayList that
        // holds the same Product objects, so a change made to a product shows in both.
        SuggestDTO copy = new SuggestDTO(mCustomerTel);
        copy.mIdCustomer = mIdCustomer;
        copy.mAlias = mAlias;
        copy.mPackageStatus = mPackageStatus;
        copy.mCustomerFullname = mCustomerFullname;
        copy.mCustomerFirstAddress = mCustomerFirstAddress;
        copy.mCustomerLastAddress = mCustomerLastAddress;
        copy.mCustomer = mCustomer;
        copy.is_global = is_global;
        copy.products = new ArrayList<>(products);
        copy.packageJson = packageJson;
        copy.pickMoney = pickMoney;
        copy.isSuggest = isSuggest;
        return copy;
    }
}
