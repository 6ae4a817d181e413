package com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model;

import com.google.gson.annotations.SerializedName;

/**
 * A customer suggestion returned by lookup. package_status_id is an int, so it reads 0 when absent
 * from the JSON.
 */
public class SuggestDTO {
    public SuggestDTO() {
    }

    /**
     * Builds a suggestion from a phone number alone; the other fields stay at their defaults.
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
     * Never returns null: a null address, for example from a JSON null, is replaced with "" and
     * kept.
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
     * Returns only the telephone, so anything that renders this object through toString shows just
     * the number. This can be null if the tel was set to null.
     */
    @Override
    public String toString() {
        return mCustomerTel;
    }
}
