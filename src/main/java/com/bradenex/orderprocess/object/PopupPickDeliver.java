package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

/**
 * One pick/deliver time suggestion of the "lay-popup-mobile" popup: the text shown (name) and the
 * pick and deliver times it stands for. Missing keys stay "".
 */
public class PopupPickDeliver extends BaseObject {
    public String name = "";
    public String pick_time = "";
    public String deliver_time = "";
    public String title = "";

    public PopupPickDeliver(JSONObject json) {
        super(json);
        if (json == null) {
            return;
        }
        name = getStringFromJsonObj("name");
        pick_time = getStringFromJsonObj("pick_time");
        deliver_time = getStringFromJsonObj("deliver_time");
        title = getStringFromJsonObj("title");
    }
}
