/*
 * Reads six order-value totals as ints, each taken from the "value" field of its own nested JSON
 * object. It also keeps a time label that is set by the caller and never read from JSON. All
 * values default to 0, and toString prints every field, including time.
 */
package com.bradenex.orderprocess.fragment.overview.object;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

/**
 * Statistical objects of order value
 */
public class OrderMoney extends BaseObject {
    private int productValue = 0;
    private int orderValue = 0;
    private int totalReturnValue = 0;
    private int createdValue = 0;
    private int successValue = 0;
    private int deliveringValue = 0;

    /**
     * Never filled from JSON; it stays empty until setTime is called.
     */
    private String time = "";

    public OrderMoney() {

    }

    public OrderMoney(JSONObject jsonObject) {
        super(jsonObject);
        // Each total takes two steps: fetch the nested object by its key, then read its "value".
        // For example, {"product":{"value":150000}} gives productValue 150000.
        JSONObject product = getJsonObjectFromJsonObj("product");
        productValue = getIntFromJsonObj("value", product);

        JSONObject order = getJsonObjectFromJsonObj("order");
        orderValue = getIntFromJsonObj("value", order);

        JSONObject total_return = getJsonObjectFromJsonObj("total_return");
        totalReturnValue = getIntFromJsonObj("value", total_return);

        JSONObject created = getJsonObjectFromJsonObj("created");
        createdValue = getIntFromJsonObj("value", created);

        JSONObject success = getJsonObjectFromJsonObj("success");
        successValue = getIntFromJsonObj("value", success);

        JSONObject delivering = getJsonObjectFromJsonObj("delivering");
        deliveringValue = getIntFromJsonObj("value", delivering);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getProductValue() {
        return productValue;
    }

    public int getOrderValue() {
        return orderValue;
    }

    public int getTotalReturnValue() {
        return totalReturnValue;
    }

    public int getCreatedValue() {
        return createdValue;
    }

    public int getSuccessValue() {
        return successValue;
    }

    public int getDeliveringValue() {
        return deliveringValue;
    }

    @Override
    public String toString() {
        return "OrderMoney{" +
                "productValue=" + productValue +
                ", orderValue=" + orderValue +
                ", totalReturnValue=" + totalReturnValue +
                ", createdValue=" + createdValue +
                ", successValue=" + successValue +
                ", deliveringValue=" + deliveringValue +
                ", time='" + time + '\'' +
                '}';
    }
}
