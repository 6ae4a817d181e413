/*
 * Holds the named values that go with a log activity entry, such as a package order, product name,
 * amount, reason and an old and new value pair. All of them are strings for Gson to fill. No
 * conversion happens, and the accessors pass the strings through.
 */
package com.bradenex.shopservice.data.remote.response.customer.activity;

import com.google.gson.annotations.SerializedName;

public class LogVariablesDTO {

    /**
     * The JSON keys begin with a literal dollar sign, so the payload must use "$pkg_order" and the
     * others exactly. A key without the sign is ignored and leaves the field null.
     */
    @SerializedName("$pkg_order")
    private String pkgOrder;
    @SerializedName("$product_name")
    private String productName;
    /**
     * The amount is kept as text, so any numeric use needs parsing by the caller. A missing key
     * gives null rather than zero.
     */
    @SerializedName("$pick_money")
    private String pickMoney;
    @SerializedName("$reason")
    private String reason;
    @SerializedName("$desc")
    private String desc;
    /**
     * The old and new values are two raw strings. Nothing here compares them or checks that they
     * share a type.
     */
    @SerializedName("$old_value")
    private String oldValue;
    @SerializedName("$new_value")
    private String newValue;
    @SerializedName("$feedback_type")
    private String feedbackType;

    public String getPkgOrder() {
        return pkgOrder;
    }

    public void setPkgOrder(String pkgOrder) {
        this.pkgOrder = pkgOrder;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPickMoney() {
        return pickMoney;
    }

    public void setPickMoney(String pickMoney) {
        this.pickMoney = pickMoney;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getOldValue() {
        return oldValue;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }
}
