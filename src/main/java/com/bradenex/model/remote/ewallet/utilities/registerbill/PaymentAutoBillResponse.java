package com.bradenex.model.remote.ewallet.utilities.registerbill;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

/**
 * Answer of registering or unregistering a bill for automatic payment ("data").
 */
public class PaymentAutoBillResponse extends BaseRemoteObject {

    @Json(name = "data")
    private PaymentAutoBillDTO data;

    public PaymentAutoBillDTO getData() {
        return data;
    }
}
