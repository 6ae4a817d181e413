package com.bradenex.model.remote.ewallet.advance;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

/**
 * Answer of an advance COD payment; the result sits under "data".
 */
public class AdvancePaymentTransactionDataResponse extends BaseRemoteObject {

    @Json(name = "data")
    private AdvancePaymentTransactionDataDTO data;

    public AdvancePaymentTransactionDataDTO getData() {
        return data;
    }
}
