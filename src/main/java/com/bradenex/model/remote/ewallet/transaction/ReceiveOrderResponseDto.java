package com.bradenex.model.remote.ewallet.transaction;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;
import java.util.List;

/**
 * Answer of a package order lookup: the orders under "data" (callers use the first).
 */
public class ReceiveOrderResponseDto extends BaseRemoteObject {

    @Json(name = "data")
    private List<ReceiveOrderData<Object>> data;

    public List<ReceiveOrderData<Object>> getData() {
        return data;
    }
}
