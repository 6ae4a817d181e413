/*
 * Groups three Dashboard buckets (incurred, delivering, delivered) with two fee amounts read from
 * a nested "fee" object. With the no-arg constructor each bucket is an empty Dashboard rather than
 * null. The JSON constructor replaces all three with Dashboards parsed from the matching keys.
 */
package com.bradenex.orderprocess.fragment.overview.object;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class ItemDashboard extends BaseObject {

    /**
     * Initialised here so the getters return a non-null Dashboard when the no-arg constructor is
     * used.
     */
    private Dashboard incurred = new Dashboard();

    private Dashboard delivering = new Dashboard();

    private Dashboard delivered = new Dashboard();

    private double ship_money;

    private double return_fee;

    public ItemDashboard() {
    }

    public ItemDashboard(JSONObject jsonObject) {
        // Must run before the key-only helpers below, since they read from the object stored here.
        super(jsonObject);
        incurred = new Dashboard(getJsonObjectFromJsonObj("incurred"));
        delivering = new Dashboard(getJsonObjectFromJsonObj("delivering"));
        delivered = new Dashboard(getJsonObjectFromJsonObj("delivered"));

        // ship_money and return_fee are read from the nested "fee" object, not from the top level,
        // and are kept as doubles.
        JSONObject jsonObjectFee = getJsonObjectFromJsonObj("fee");
        ship_money = getDoubleFromJsonObj("ship_money", jsonObjectFee);
        return_fee = getDoubleFromJsonObj("return_fee", jsonObjectFee);
    }

    public Dashboard getIncurred() {
        return incurred;
    }

    public void setIncurred(Dashboard incurred) {
        this.incurred = incurred;
    }

    public Dashboard getDelivering() {
        return delivering;
    }

    public void setDelivering(Dashboard delivering) {
        this.delivering = delivering;
    }

    public Dashboard getDelivered() {
        return delivered;
    }

    public void setDelivered(Dashboard delivered) {
        this.delivered = delivered;
    }

    public double getShip_money() {
        return ship_money;
    }

    public void setShip_money(double ship_money) {
        this.ship_money = ship_money;
    }

    public double getReturn_fee() {
        return return_fee;
    }

    public void setReturn_fee(double return_fee) {
        this.return_fee = return_fee;
    }
}
