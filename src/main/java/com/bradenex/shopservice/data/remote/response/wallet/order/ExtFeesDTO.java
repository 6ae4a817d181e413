/*
 * Holds three extra fee values that Gson reads as strings from pkg_order, food_fee and
 * fragile_fee. A JSON number is kept as its text, so 5000 arrives as "5000".
 */
package com.bradenex.shopservice.data.remote.response.wallet.order;

import com.google.gson.annotations.SerializedName;

public class ExtFeesDTO {
    @SerializedName("pkg_order")
    private String pkgOrder;
    @SerializedName("food_fee")
    private String foodFee;
    @SerializedName("fragile_fee")
    private String fragileFee;

    public String getPkgOrder() {
        return pkgOrder;
    }

    public String getFoodFee() {
        return foodFee;
    }

    public String getFragileFee() {
        return fragileFee;
    }
}
