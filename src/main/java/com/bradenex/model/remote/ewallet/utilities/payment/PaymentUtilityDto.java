package com.bradenex.model.remote.ewallet.utilities.payment;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

/**
 * Answer of a utility bill lookup; the bill sits under "data".
 */
public class PaymentUtilityDto extends BaseRemoteObject {

    @Json(name = "data")
    private PaymentUtility data;

    public PaymentUtility getData() {
        return data;
    }
}
