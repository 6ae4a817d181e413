package com.bradenex.orderprocess.fragment.CreateOrderNew.object;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

public class FeeShip3plObj extends BaseObj {

    long value = 0;
    long reinforced_fee = 0;

    /**
     * A null json leaves both fees at 0. Int reads are widened to long.
     */
    public FeeShip3plObj(JSONObject json) {
        if (json == null) {
            return;
        }
        value = getIntFromJSON("value", json);
        reinforced_fee = getIntFromJSON("reinforced_fee", json);
    }

    public long getValue() {
        return value;
    }

    public long getReinforced_fee() {
        return reinforced_fee;
    }

}
