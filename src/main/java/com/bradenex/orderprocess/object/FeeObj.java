/*
 * Reads one fee line (type, title and amount) from a JSON object and exposes it through getters.
 */
package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class FeeObj extends BaseObject {
    String type = "";
    String title = "";
    double amount = 0;

    /**
     * A null object leaves the defaults: empty type and title and an amount of 0. Each value is
     * read explicitly from jsonObject, since nothing is passed to super.
     */
    public FeeObj(JSONObject jsonObject) {
        if (jsonObject == null) return;

        type = getStringFromJSON("type", jsonObject);
        title = getStringFromJSON("title", jsonObject);
        amount = getDoubleFromJsonObj("amount", jsonObject);
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public double getAmount() {
        return amount;
    }
}
