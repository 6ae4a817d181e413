package com.bradenex.model.remote.ewallet.transaction;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

import java.util.List;

/**
 * One page of wallet transactions under "data"; null when the key is absent.
 */
public class TransactionResponseDto extends BaseRemoteObject {

    @Json(name = "data")
    private List<Transaction> data;

    public List<Transaction> getData() {
        return data;
    }
}
