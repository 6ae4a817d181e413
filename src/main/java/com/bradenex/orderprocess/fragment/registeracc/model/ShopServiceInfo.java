package com.bradenex.orderprocess.fragment.registeracc.model;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

/**
 * One return-service option of the shop (an item of return1/return2/return3 in
 * khach-hang/services/getServices); the pick-address screen lists its desc.
 */
public class ShopServiceInfo extends BaseObject {
    public String id = "";
    public String desc = "";

    public ShopServiceInfo(JSONObject jsonObject) {
        super(jsonObject);
        id = getStringFromJsonObj("id");
        desc = getStringFromJsonObj("desc");
    }
}
