/*
 * Holds counts of shop visits and created orders, split into new and returning, plus repurchases
 * and two percentages. Gson fills it, absent keys stay 0, and there are no setters.
 */
package com.bradenex.shopservice.data.remote.response.campaign;

import com.google.gson.annotations.SerializedName;

public class RelationDTO {
    @SerializedName("visit_shop")
    private int visitShop = 0;
    @SerializedName("new_visit_shop")
    private int newVisitShop = 0;
    @SerializedName("back_visit_shop")
    private int backVisitShop = 0;
    @SerializedName("create_order")
    private int createOrder = 0;
    @SerializedName("new_create_order")
    private int newCreateOrder = 0;
    @SerializedName("back_create_order")
    private int backCreateOrder = 0;
    @SerializedName("repurchase")
    private int repurchase = 0;
    /**
     * The percentages are stored as received; nothing here derives them from the counts.
     */
    @SerializedName("create_order_percent")
    private double createOrderPercent = 0.0f;
    @SerializedName("repurchase_percent")
    private double repurchasePercent = 0.0f;

    public int getVisitShop() {
        return visitShop;
    }

    public int getNewVisitShop() {
        return newVisitShop;
    }

    public int getBackVisitShop() {
        return backVisitShop;
    }

    public int getCreateOrder() {
        return createOrder;
    }

    public int getNewCreateOrder() {
        return newCreateOrder;
    }

    public int getBackCreateOrder() {
        return backCreateOrder;
    }

    public int getRepurchase() {
        return repurchase;
    }

    public double getCreateOrderPercent() {
        return createOrderPercent;
    }

    public double getRepurchasePercent() {
        return repurchasePercent;
    }
}
