/*
 * Holds one JSON record of warehouse data, with five integer fields and three text fields. The
 * constructor fills every field from the JSON object through BaseObject's typed helpers, and the
 * rest of the class is plain getters and setters.
 */
package com.bradenex.product.model.bills;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class WareHouses extends BaseObject {
    private int id = 0;
    private int product_id = 0;
    private int shop_order = 0;
    private int total_product = 0;
    private int pick_address_id = 0;
    /**
     * The two timestamp fields keep the raw text from the JSON; no date parsing happens here.
     */
    private String created_at = "";
    private String update_at = "";
    private String type_pick = "";
    public WareHouses(JSONObject jsonObj) {
        super(jsonObj);
        // Each value is read under a key spelled exactly like its field, including "update_at".
        // Changing a key string changes what is read, but renaming a field does not.
        this.id = getIntFromJsonObj("id");
        this.product_id = getIntFromJsonObj("product_id");
        this.shop_order = getIntFromJsonObj("shop_order");
        this.total_product = getIntFromJsonObj("total_product");
        this.pick_address_id = getIntFromJsonObj("pick_address_id");
        this.created_at = getStringFromJsonObj("created_at");
        this.update_at = getStringFromJsonObj("update_at");
        this.type_pick = getStringFromJsonObj("type_pick");
    }

    public String getType_pick() {
        return type_pick;
    }

    public void setType_pick(String type_pick) {
        this.type_pick = type_pick;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getPick_address_id() {
        return pick_address_id;
    }

    public void setPick_address_id(int pick_address_id) {
        this.pick_address_id = pick_address_id;
    }

    public int getTotal_product() {
        return total_product;
    }

    public void setTotal_product(int total_product) {
        this.total_product = total_product;
    }

    public int getShop_order() {
        return shop_order;
    }

    public void setShop_order(int shop_order) {
        this.shop_order = shop_order;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
