/*
 * Read-only Gson target for the product dashboard indexes, with one int or String per JSON key and
 * only getters. A missing int key reads as 0 and a missing String key reads as null.
 * DashBoardProductV3 copies every field except percentSell.
 */
package com.bradenex.product.model.product;

import com.google.gson.annotations.SerializedName;

public class DetailIndexsDashboardProduct {
    @SerializedName("total_sell")
    private int totalSell;
    /**
     * The percentage arrives as a string and is returned unparsed.
     */
    @SerializedName("percent_sell")
    private String percentSell;

    @SerializedName("total_avai")
    private int totalAvai;
    /**
     * Money amounts are kept as strings, so any formatting is left to the caller.
     */
    @SerializedName("money_revenue")
    private String moneyRevenue;

    @SerializedName("total_partial_refund")
    private int totalPartialRefund;

    @SerializedName("total_freeze")
    private int totalFreeze;

    @SerializedName("total_refund")
    private int totalRefund;

    /**
     * Unlike the other keys, this one is camelCase, so the JSON must use "lackForSale" exactly for
     * the value to be filled.
     */
    @SerializedName("lackForSale")
    private int lackForSale;

    @SerializedName("percent_refund")
    private String percentRefund;

    @SerializedName("total_order")
    private int totalOrder;

    @SerializedName("total_shipping")
    private int totalShipping;

    @SerializedName("total_in")
    private int totalIn;

    @SerializedName("inventory")
    private int inventory;

    @SerializedName("money_refund")
    private String moneyRefund;

    @SerializedName("total_out")
    private int totalOut;

    public int getTotalPartialRefund() {
        return totalPartialRefund;
    }

    public int getTotalFreeze() {
        return totalFreeze;
    }


    public int getTotalRefund() {
        return totalRefund;
    }

    public String getPercentSell() {
        return percentSell;
    }

    public int getInventory() {
        return inventory;
    }

    public int getTotalOut() {
        return totalOut;
    }

    public int getTotalOrder() {
        return totalOrder;
    }

    public int getTotalAvai() {
        return totalAvai;
    }

    public String getMoneyRefund() {
        return moneyRefund;
    }

    public int getTotalIn() {
        return totalIn;
    }

    public String getMoneyRevenue() {
        return moneyRevenue;
    }

    public int getTotalShipping() {
        return totalShipping;
    }

    public int getTotalSell() {
        return totalSell;
    }

    public String getPercentRefund() {
        return percentRefund;
    }

    /**
     * Returns 0 when the key was absent.
     */
    public int getLackForSale() {
        return lackForSale;
    }
}
