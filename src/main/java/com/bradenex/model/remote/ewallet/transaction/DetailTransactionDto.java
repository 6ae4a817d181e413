package com.bradenex.model.remote.ewallet.transaction;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

/**
 * Answer of a payment transaction's detail; the detail sits under "data".
 */
public class DetailTransactionDto extends BaseRemoteObject {

    @Json(name = "data")
    private DetailTransaction data;

    public DetailTransaction getData() {
        return data;
    }
}
