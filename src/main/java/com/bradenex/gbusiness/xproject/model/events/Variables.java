/*
 * Maps event variables whose JSON keys start with a dollar sign: a number, a buyer name and a shop
 * name. A missing $number reads as 0.
 */
package com.bradenex.gbusiness.xproject.model.events;

import com.google.gson.annotations.SerializedName;

public class Variables {
    @SerializedName("$number")
    private int number;

    @SerializedName("$buyer_name")
    private String buyerName;

    @SerializedName("$shop_name")
    private String shopName;

    public int getNumber() {
        return number;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getShopName() {
        return shopName;
    }
}
