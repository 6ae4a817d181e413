/*
 * Holds one order's flags, keyed by order id and customer phone, for Gson to fill from JSON. Each
 * value is read and written through a plain getter and setter pair with no logic between them.
 * Every field carries @Expose, so the object still deserializes when the Gson instance skips
 * fields that lack that annotation.
 */
package com.bradenex.shopservice.data.remote.response.customer.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ColorPackageItemDTO {

    @Expose
    @SerializedName("orderId")
    private String orderId;

    @Expose
    @SerializedName("customer_tel")
    private String customerTel;

    /**
     * The flags are boxed Boolean, so a key missing from the JSON leaves the field null rather
     * than false. Unboxing a getter result into boolean then throws NullPointerException, so
     * callers should compare against Boolean.TRUE.
     */
    @Expose
    @SerializedName("isRed")
    private Boolean isRed;

    @Expose
    @SerializedName("isSuperred")
    private Boolean isSuperred;

    @Expose
    @SerializedName("isPurple")
    private Boolean isPurple;

    @Expose
    @SerializedName("isYellow")
    private Boolean isYellow;

    @Expose
    @SerializedName("isBadReport")
    private Boolean isBadReport;

    @Expose
    @SerializedName("isBlue")
    private Boolean isBlue;

    @Expose
    @SerializedName("isGoodReport")
    private Boolean isGoodReport;

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Boolean getRed() {
        return isRed;
    }

    public void setRed(Boolean red) {
        isRed = red;
    }

    public Boolean getSuperred() {
        return isSuperred;
    }

    public void setSuperred(Boolean superred) {
        isSuperred = superred;
    }

    public Boolean getPurple() {
        return isPurple;
    }

    public void setPurple(Boolean purple) {
        isPurple = purple;
    }

    public Boolean getYellow() {
        return isYellow;
    }

    public void setYellow(Boolean yellow) {
        isYellow = yellow;
    }

    public Boolean getBadReport() {
        return isBadReport;
    }

    public void setBadReport(Boolean badReport) {
        isBadReport = badReport;
    }

    public Boolean getBlue() {
        return isBlue;
    }

    public void setBlue(Boolean blue) {
        isBlue = blue;
    }

    public Boolean getGoodReport() {
        return isGoodReport;
    }

    public void setGoodReport(Boolean goodReport) {
        isGoodReport = goodReport;
    }
}
