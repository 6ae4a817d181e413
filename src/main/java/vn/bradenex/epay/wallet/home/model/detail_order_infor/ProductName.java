package vn.bradenex.epay.wallet.home.model.detail_order_infor;

import org.json.JSONObject;

import gchat.ghtk.gservice.model.BaseObj;

/**
 * One product of an order detail's "product_name" list.
 */
public class ProductName extends BaseObj {
    public String name;

    public ProductName(JSONObject json) {
        this.name = getStringFromJSON("name", json);
    }

    public String getProduct_name() {
        return name;
    }
}
