/*
 * Holds a per-customer order report bound by Gson: a shop code, a customer phone, the first
 * package time as text, and package and money counts. Each numeric getter maps null to 0, so a
 * report with missing counts still yields numbers. The string getters return null when their key
 * is absent.
 */
package com.bradenex.orderprocess.object.cashflow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderReportData {

    /**
     * String fields have no default and come back null when their key is missing from the JSON.
     */
    @SerializedName("shopCode")
    @Expose
    private String shopCode;
    @SerializedName("customerTel")
    @Expose
    private String customerTel;

    /**
     * Kept as the raw JSON string; nothing here parses it as a date.
     */
    @SerializedName("firstPkgCreated")
    @Expose
    private String firstPkgCreated;
    @SerializedName("numPkgSuccess")
    @Expose
    private Integer numPkgSuccess;
    @SerializedName("sumPkgMoney")
    @Expose
    private Integer sumPkgMoney;
    @SerializedName("numPkgTotal")
    @Expose
    private Integer numPkgTotal;
    @SerializedName("numPkgReturn")
    @Expose
    private Integer numPkgReturn;
    @SerializedName("orderDelivering")
    @Expose
    private Integer orderDelivering;

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getFirstPkgCreated() {
        return firstPkgCreated;
    }

    public void setFirstPkgCreated(String firstPkgCreated) {
        this.firstPkgCreated = firstPkgCreated;
    }

    /**
     * Zero for null lets callers work with the counts without null checks. For example,
     * numPkgTotal 10 with numPkgSuccess missing reads as 10 and 0. A success-to-total ratio still
     * needs a guard against a total of 0.
     */
    public Integer getNumPkgSuccess() {
        return numPkgSuccess == null ? 0 : numPkgSuccess;
    }

    public void setNumPkgSuccess(Integer numPkgSuccess) {
        this.numPkgSuccess = numPkgSuccess;
    }

    /**
     * sumPkgMoney is an Integer, so a JSON amount above the int range fails to parse rather than
     * being stored.
     */
    public Integer getSumPkgMoney() {
        return sumPkgMoney == null ? 0 : sumPkgMoney;
    }

    public void setSumPkgMoney(Integer sumPkgMoney) {
        this.sumPkgMoney = sumPkgMoney;
    }

    public Integer getNumPkgTotal() {
        return numPkgTotal == null ? 0 : numPkgTotal;
    }

    public void setNumPkgTotal(Integer numPkgTotal) {
        this.numPkgTotal = numPkgTotal;
    }

    public Integer getNumPkgReturn() {
        return numPkgReturn == null ? 0 : numPkgReturn;
    }

    public void setNumPkgReturn(Integer numPkgReturn) {
        this.numPkgReturn = numPkgReturn;
    }

    /**
     * Like the other counts, a missing "orderDelivering" reads as 0, so callers cannot tell an
     * absent key from a real zero.
     */
    public Integer getOrderDelivering() {
        return orderDelivering == null ? 0 : orderDelivering;
    }

    public void setOrderDelivering(Integer orderDelivering) {
        this.orderDelivering = orderDelivering;
    }
}
