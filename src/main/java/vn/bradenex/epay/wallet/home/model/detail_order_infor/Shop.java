package vn.bradenex.epay.wallet.home.model.detail_order_infor;

import org.json.JSONObject;

import gchat.ghtk.gservice.model.BaseObj;

/**
 * The shop of an order detail, read from the order's "Shop" object (null gives empty values).
 */
public class Shop extends BaseObj {
    public String code;
    public String name;

    public Shop(JSONObject json) {
        this.code = getStringFromJSON("code", json);
        this.name = getStringFromJSON("name", json);
    }

    public String getName() {
        return name;
    }
}
