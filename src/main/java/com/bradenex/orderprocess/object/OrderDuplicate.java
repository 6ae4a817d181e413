/*
 * Result of a duplicate-order check parsed from JSON. It holds the customer phone and a duplicate
 * flag, plus the matching package id, order and draft id taken from a nested "package" object.
 */
package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

public class OrderDuplicate extends BaseObj {
    String customer_tel = "";
    boolean is_duplicate = false;

    String id = "";
    String order = "";

    public String getDraftId() {
        return draftId;
    }

    public void setDraftId(String mDraft_id) {
        this.draftId = mDraft_id;
    }

    /**
     * Unlike the other fields, this has no initializer. It stays null unless the JSON has a
     * "package" object or setDraftId is called.
     */
    private String draftId;

    public OrderDuplicate() {
    }

    public OrderDuplicate(JSONObject object) {
        customer_tel = getStringFromJSON("customer_tel", object);
        is_duplicate = getBoolFromJSON("is_duplicate", object);

        JSONObject objPackage = this.getJSONFromJSON("package", object);
        // id and order are read only when the package has an "id" key; otherwise they stay "".
        // draft_id is read whenever the package object exists, even without an "id".
        if (objPackage != null && objPackage.has("id")) {
            id = this.getStringFromJSON("id", objPackage);
            order = this.getStringFromJSON("order", objPackage);

        }
        if (objPackage != null){
            draftId = this.getStringFromJSON("draft_id", objPackage);
        }
    }

    public String getCustomer_tel() {
        return customer_tel;
    }

    public boolean isIs_duplicate() {
        return is_duplicate;
    }

    public String getId() {
        return id;
    }

    public String getOrder() {
        return order;
    }
}
