/*
 * Holds a fee quote read from JSON: value, reinforced_fee, and the extra-fee list, which
 * ShipMoneyRawObj parses from the same object.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.object;

import gchat.ghtk.gservice.model.BaseObj;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FeeShip3plObj extends BaseObj {

    long value = 0;
    long reinforced_fee = 0;
    /**
     * Stays empty unless the constructor receives a non-null object.
     */
    List<ExtFees> extFees = new ArrayList<>();

    public FeeShip3plObj(JSONObject json) {
        // A null object leaves both amounts at 0 and the fee list empty.
        if (json == null) {
            return;
        }
        value = getIntFromJSON("value", json);
        reinforced_fee = getIntFromJSON("reinforced_fee", json);
        // "extFees" as in the standard fee's quote.
        extFees = new ShipMoneyRawObj(json).getExtFeesList();
    }

    public long getValue() {
        return value;
    }

    public long getReinforced_fee() {
        return reinforced_fee;
    }

    public List<ExtFees> getExtFees() {
        return extFees;
    }

}
