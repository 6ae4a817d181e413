package com.bradenex.orderprocess.addressLV4;

import com.bradenex.addresscommon.AddressSuggestCommon;

import org.json.JSONObject;

/**
 * One row of the online address search, under the name the order screens import: addresscommon's
 * AddressSuggestCommon reads the same keys.
 */
public class AddressSuggest extends AddressSuggestCommon {
    public AddressSuggest(JSONObject json) {
        super(json);
    }
}
