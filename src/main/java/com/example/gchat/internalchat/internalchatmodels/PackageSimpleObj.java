/*
 * Holds a linked order as four string fields, read once from a JSON object through JSONUtils by
 * key. The no-argument constructor and a null JSON both leave every field null. The fields are
 * public and also have getters and setters, so callers may use either.
 */
package com.example.gchat.internalchat.internalchatmodels;

import org.json.JSONObject;

import gchat.ghtk.gservice.utils.JSONUtils;

/** An order a message links to: its code (order), alias and delivery address. */
public class PackageSimpleObj {
    public String id;
    public String order;
    public String alias;
    public String address;

    public PackageSimpleObj() {
    }

    public PackageSimpleObj(JSONObject json) {
        // A null object leaves all four fields null instead of failing.
        if (json == null) return;
        id = JSONUtils.getStringFromJSON("id", json);
        order = JSONUtils.getStringFromJSON("order", json);
        alias = JSONUtils.getStringFromJSON("alias", json);
        address = JSONUtils.getStringFromJSON("address", json);
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getOrder() { return order; }
    public void setOrder(String order) { this.order = order; }
    public String getAlias() { return alias; }
    public void setAlias(String alias) { this.alias = alias; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
}
