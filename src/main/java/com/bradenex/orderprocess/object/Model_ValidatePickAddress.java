package com.bradenex.orderprocess.object;

import org.json.JSONObject;

/**
 * The answer of the pick-address check (validate-pick-address-API): the address's ward.
 */
public class Model_ValidatePickAddress extends WardPostOffice {

    public Model_ValidatePickAddress(JSONObject obj) {
        super(obj);
    }
}
