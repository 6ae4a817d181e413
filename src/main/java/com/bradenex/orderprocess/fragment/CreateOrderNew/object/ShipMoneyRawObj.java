/*
 * Reads one shipping fee option from a JSONObject into strings, plus a list of extra fees from its
 * extFees array. All parsing happens in the constructor. Afterwards only the insurance fee, the
 * VAT value, the ship-fee-only value and the extra fee list have getters.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.object;

import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.utils.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShipMoneyRawObj {
    /**
     * Starts empty, so getExtFeesList returns a list rather than null when getJSONArrayFromJSON
     * finds no extFees array.
     */
    private List<ExtFees> extFeesList = new ArrayList<>();

    public String getInsurance_fee() {
        return insurance_fee;
    }

    public String getInclude_vat() {
        return include_vat;
    }

    /**
     * These empty-string defaults are applied before the constructor body runs, and the body then
     * assigns each field from the JSON.
     */
    private String name = "";
    private String fee = "";
    private String insurance_fee = "";
    private String include_vat = "";
    private String cost_id = "";
    private String delivery_type = "";
    private String aValue = "";
    private String dt = "";
    private String ship_fee_only = "";

    public List<ExtFees> getExtFeesList() {
        return extFeesList;
    }

    public String getShip_fee_only() {
        return ship_fee_only;
    }

    private String promotion_key = "";
    private String distance = "";

    public ShipMoneyRawObj(JSONObject object) {
        this.name = JSONUtils.getStringFromJSON("name",object);
        this.fee = JSONUtils.getStringFromJSON("fee",object);
        this.insurance_fee = JSONUtils.getStringFromJSON("insurance_fee",object);
        this.include_vat = JSONUtils.getStringFromJSON("include_vat",object);
        this.cost_id = JSONUtils.getStringFromJSON("cost_id",object);
        this.delivery_type = JSONUtils.getStringFromJSON("delivery_type",object);
        // The JSON key a is stored in aValue.
        this.aValue = JSONUtils.getStringFromJSON("a",object);
        this.dt = JSONUtils.getStringFromJSON("dt",object);
        this.ship_fee_only = JSONUtils.getStringFromJSON("ship_fee_only",object);
        this.promotion_key = JSONUtils.getStringFromJSON("promotion_key",object);
        this.distance = JSONUtils.getStringFromJSON("distance",object);

        JSONArray array = BaseObj.getJSONArrayFromJSON("extFees",object);
        if(array != null) {
            // A fresh list is made for this parse, so each entry of the array is added once, in
            // array order.
            this.extFeesList = new ArrayList<>();
            for(int i = 0;i < array.length(); i++) {
                ExtFees fees = new ExtFees();
                JSONObject object1 = BaseObj.getJSONObjectInJSONArrayAtIndex(i, array);
                // amount is read as an int, and the other extra-fee fields are read as strings.
                fees.amount = JSONUtils.getIntFromJSON("amount", object1);
                fees.display = JSONUtils.getStringFromJSON("display", object1);
                fees.title = JSONUtils.getStringFromJSON("title", object1);
                fees.displayText = JSONUtils.getStringFromJSON("displayText", object1);
                fees.type = JSONUtils.getStringFromJSON("type", object1);

                this.extFeesList.add(fees);

            }
        }

    }


}
