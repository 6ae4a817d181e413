/*
 * A shop's note rule: content text plus the pay type, province ids and address ids it is limited
 * to, parsed from JSON. The constructor keeps each id array twice, as JSON text (province_id,
 * address_id) and as a list. provinceIdNeedAddNote later rebuilds dash-wrapped strings from that
 * text and checks a given address, province and pay type against them.
 */
package com.bradenex.orderprocess.object;

import com.google.gson.JsonArray;

import gchat.ghtk.gservice.model.BaseObject;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShopNote extends BaseObject implements Serializable {
    public int id = 0;
    public String shop_id = "";
    public String name = "";
    public String province_id = "";
    public ArrayList<Integer> province_ids = new ArrayList<>();
    public String province = "";
    public String provinceResult = "";
    public ArrayList<String> provinces = new ArrayList<>();
    public String address_id = "";
    public ArrayList<String> address_ids = new ArrayList<>();
    public String address = "";
    public String addressResult = "";
    public ArrayList<String> addresses = new ArrayList<>();
    public int order_type = 0;
    public String content = "";
    public String created = "";
    public String modified = "";

    public ShopNote() {
        super();
    }

    public ShopNote(JSONObject json) {
        super(json);

        id = this.getIntFromJsonObj("id");
        shop_id = this.getStringFromJsonObj("shop_id");
        name = this.getStringFromJsonObj("name");

        // Each array sits in its own try, so a missing or malformed key leaves that field at ""
        // with an empty list and the rest still runs. A failure midway keeps the string already
        // set and the items already added.
        try {
            JSONArray array = this.getJsonArrayFromJsonObj("province_id");
            // The raw JSON text, such as "[1,2]", is what provinceIdList2String parses again
            // later.
            province_id = array.toString();
            for (int i = 0; i < array.length(); i++) {
                int provinceId = array.getInt(i);
                province_ids.add(provinceId);
            }
        } catch (Exception ex) {
        }

        try {
            JSONArray array = this.getJsonArrayFromJsonObj("province");
            province = array.toString();
            for (int i = 0; i < array.length(); i++) {
                String item = array.getString(i);
                provinces.add(item);
            }
        } catch (Exception ex) {
        }

        try {
            JSONArray array = this.getJsonArrayFromJsonObj("address_id");
            address_id = array.toString();
            for (int i = 0; i < array.length(); i++) {
                String addressId = array.getString(i);
                address_ids.add(addressId);
            }
        } catch (Exception ex) {
        }

        try {
            JSONArray array = this.getJsonArrayFromJsonObj("address");
            address = array.toString();
            for (int i = 0; i < array.length(); i++) {
                String item = array.getString(i);
                addresses.add(item);
            }
        } catch (Exception ex) {
        }

        order_type = this.getIntFromJsonObj("order_type");
        content = this.getStringFromJsonObj("content");
        created = this.getStringFromJsonObj("created");
        modified = this.getStringFromJsonObj("modified");
    }

    public String getPayType() {
        // Maps order_type 1 to the shop-pays label, 0 to customer-pays and -1 to the all label;
        // any other value gives "".
        return order_type == 1 ? "Shop trả ship" : (order_type == 0 ? "Khách trả ship" : (order_type==-1?"Tất cả":""));
    }

    /**
     * Parses address_id with the base helper string2JsonArray and wraps each element in dashes, so
     * ["12","34"] gives "-12--34-". A null parse result or an empty array gives "".
     */
    public String addressIdList2String() {
        JsonArray array = string2JsonArray(address_id);
        String result = "";
        for (int i = 0; array != null && i < array.size(); i++) {
            result += "-" + array.get(i).getAsString() + "-";
        }
        return result;
    }

    public String provinceIdList2String() {
        JsonArray array = string2JsonArray(province_id);
        String result = "";
        for (int i = 0; array != null && i < array.size(); i++) {
            result += "-" + array.get(i).getAsString() + "-";
        }
        return result;
    }

    /**
     * Checks whether this note applies: pay type, address id and province id must all match
     * (an empty address or province list matches anything).
     *
     * @param addressId
     * @param provinceId
     * @param payType
     * @return
     */
    public boolean provinceIdNeedAddNote(String addressId, String provinceId, int payType) {
        // All three checks must pass: pay type, address, province; order_type -1 accepts any
        // payType.
        int count = 0;
        if (order_type == -1 || order_type == payType) {
            count++;
        }
        String result = addressIdList2String();
        // The dashes on both sides make contains match a whole id: "-12--34-" contains "-34-" for
        // addressId "34", but "134" would not match. An empty result or "--" (one empty-string
        // element) counts as no restriction.
        if (result.isEmpty() || result.equals("--") || result.contains("-" + addressId + "-")) {
            count++;
        }

        result = provinceIdList2String();
        if (result.isEmpty() || result.equals("--") || result.contains("-" + provinceId + "-")) {
            count++;
        }
        return count == 3;
    }
}
