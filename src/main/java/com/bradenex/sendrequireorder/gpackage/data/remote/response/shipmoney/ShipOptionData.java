/*
 * Describes one delivery option from the response's options list: a name, a title, a description,
 * a coupon, a numeric fee and that fee's display text. Gson fills the fields by their JSON keys,
 * and every field has a plain getter and setter. All fields are reference types, so any key
 * missing from the JSON yields null.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.shipmoney;

import com.google.gson.annotations.SerializedName;

public class ShipOptionData {

    @SerializedName(value = "coupon")
    private String mCoupon;

    @SerializedName(value = "desc")
    private String mDesc;

    @SerializedName(value = "name")
    private String mName;

    /**
     * Unlike ExtFees.getAmount(), getShipMoney() applies no default, so an absent fee comes back
     * as null. Callers must check for null before unboxing. If the JSON holds a non-numeric string
     * here, Gson fails to parse the whole response.
     */
    @SerializedName(value = "shipMoney")
    private Long mShipMoney;

    @SerializedName(value = "shipMoneyText")
    private String mShipMoneyText;

    @SerializedName("title")
    private String mTitle;

    public String getCoupon() {
        return mCoupon;
    }

    public void setCoupon(String coupon) {
        mCoupon = coupon;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public Long getShipMoney() {
        return mShipMoney;
    }

    public void setShipMoney(Long shipMoney) {
        mShipMoney = shipMoney;
    }

    public String getShipMoneyText() {
        return mShipMoneyText;
    }

    /**
     * The parameter shadows the field's name, so the assignment needs this. to reach the field.
     * Without it, the parameter would be assigned to itself and the field would never change.
     */
    public void setShipMoneyText(String mShipMoneyText) {
        this.mShipMoneyText = mShipMoneyText;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

}
