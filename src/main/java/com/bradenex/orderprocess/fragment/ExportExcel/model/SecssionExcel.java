package com.bradenex.orderprocess.fragment.ExportExcel.model;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

/**
 * One pick session (ca lấy hàng) offered as an export filter, from the "session" list of
 * get-list-session; id 0 is the "all sessions" choice. select marks the row picked in the list.
 */
public class SecssionExcel extends BaseObj {
    private int id;
    private String name;
    private boolean select;

    public SecssionExcel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public SecssionExcel(JSONObject json) {
        this(getIntFromJSON("id", json), getStringFromJSON("name", json));
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
