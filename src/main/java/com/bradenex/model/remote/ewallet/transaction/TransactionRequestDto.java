package com.bradenex.model.remote.ewallet.transaction;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

/**
 * Answer of a transaction's online detail; the transaction sits under "data".
 */
public class TransactionRequestDto extends BaseRemoteObject {

    @Json(name = "data")
    private Transaction data;

    public Transaction getData() {
        return data;
    }
}
