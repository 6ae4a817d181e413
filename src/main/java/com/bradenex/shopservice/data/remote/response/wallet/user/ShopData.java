/*
 * Maps a shop record with snake_case JSON keys onto camelCase Java fields through Gson
 * annotations, and exposes most of them through getters. Nearly all values arrive as strings,
 * including the province, district, ward and street ids, so any conversion is left to callers.
 * There are no setters or validation, and any missing key leaves its object field null.
 */
package com.bradenex.shopservice.data.remote.response.wallet.user;

import com.google.gson.annotations.SerializedName;

public class ShopData {
    @SerializedName("pick_product_fullname")
    private String pickProductFullname;
    @SerializedName("id")
    private String id;
    @SerializedName("order")
    private String order;
    @SerializedName("against_bank_brand")
    private String againstBankBrand;
    /**
     * Typed as Object, so Gson builds whatever the JSON holds: a String, a Boolean, a Double for
     * any number, a List for an array, a map for a nested object, or null.
     */
    @SerializedName("otp")
    private Object otp;
    @SerializedName("against_bank_name")
    private String againstBankName;
    @SerializedName("email")
    private String email;
    @SerializedName("first_address")
    private String firstAddress;
    /**
     * These location ids are kept as the strings sent and are never parsed, so comparing them with
     * numeric ids needs an explicit conversion.
     */
    @SerializedName("province_id")
    private String provinceId;
    @SerializedName("fee_deliver")
    private String feeDeliver;
    @SerializedName("shop_type")
    private String shopType;
    @SerializedName("against_bank_own")
    private String againstBankOwn;
    @SerializedName("last_address")
    private String lastAddress;
    @SerializedName("against_bank_account")
    private String againstBankAccount;
    /**
     * The modified and created values stay raw strings, because no date format is applied during
     * deserialization.
     */
    @SerializedName("modified")
    private String modified;
    @SerializedName("created")
    private String created;
    @SerializedName("against_fullname")
    private String againstFullname;
    @SerializedName("name")
    private String name;
    @SerializedName("street_id")
    private String streetId;
    @SerializedName("ward_id")
    private String wardId;
    @SerializedName("note")
    private String note;
    @SerializedName("enable_order_v2")
    private int enableOrderV2;
    @SerializedName("code")
    private String code;
    @SerializedName("tel")
    private String tel;
    @SerializedName("district_id")
    private String districtId;
    @SerializedName("against_bank_full_name")
    private String againstBankFullName;
    @SerializedName("against_brand_full_name")
    private String againstBrandFullName;

    public String getTel() {
        return tel;
    }

    public String getId() {
        return id;
    }

    public String getOrder() {
        return order;
    }

    public String getAgainstBankBrand() {
        return againstBankBrand;
    }

    /**
     * Callers must check the runtime type before casting the result, since its shape depends
     * entirely on the JSON received.
     */
    public Object getOtp() {
        return otp;
    }

    public String getAgainstBankName() {
        return againstBankName;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstAddress() {
        return firstAddress;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getShopType() {
        return shopType;
    }

    public String getAgainstBankOwn() {
        return againstBankOwn;
    }

    public String getLastAddress() {
        return lastAddress;
    }

    public String getAgainstBankAccount() {
        return againstBankAccount;
    }

    public String getModified() {
        return modified;
    }

    public String getCreated() {
        return created;
    }

    public String getName() {
        return name;
    }

    public String getStreetId() {
        return streetId;
    }

    public String getWardId() {
        return wardId;
    }

    public String getNote() {
        return note;
    }

    public String getCode() {
        return code;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getAgainstBankFullName() {
        return againstBankFullName;
    }

    public String getAgainstBrandFullName() {
        return againstBrandFullName;
    }
}
