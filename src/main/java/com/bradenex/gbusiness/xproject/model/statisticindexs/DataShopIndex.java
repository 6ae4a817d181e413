/*
 * Gson model for shop statistics: review, order, shop and gold counts, a speed value with its type
 * code, and order totals and success rate. The order total, success rate, experiment and speed
 * arrive as strings, so they keep whatever formatting the server sends and must be parsed before
 * any arithmetic.
 */
package com.bradenex.gbusiness.xproject.model.statisticindexs;

import com.google.gson.annotations.SerializedName;

public class DataShopIndex {
    @SerializedName("number_review")
    private int numberReview;
    @SerializedName("order_experiment")
    private String orderExperiment;
    /**
     * An int code paired with the speed string; an absent speed_type reads as 0.
     */
    @SerializedName("speed_type")
    private int speedType;
    @SerializedName("number_order")
    private int numberOrder;
    @SerializedName("total_gold")
    private int totalGold;
    @SerializedName("number_shop")
    private int numberShop;
    @SerializedName("order_money_total")
    private String orderMoneyTotal;
    @SerializedName("order_success_rate")
    private String orderSuccessRate;
    @SerializedName("speed")
    private String speed;

    public int getNumberReview() {
        return numberReview;
    }

    public String getOrderExperiment() {
        return orderExperiment;
    }

    public int getSpeedType() {
        return speedType;
    }

    public int getNumberOrder() {
        return numberOrder;
    }

    public int getTotalGold() {
        return totalGold;
    }

    public int getNumberShop() {
        return numberShop;
    }

    public String getOrderMoneyTotal() {
        return orderMoneyTotal;
    }

    public String getOrderSuccessRate() {
        return orderSuccessRate;
    }

    public String getSpeed() {
        return speed;
    }
}
