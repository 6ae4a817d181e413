package com.bradenex.model.remote.ewallet.utilities;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

/**
 * Answer of a top-up or bill payment; the transaction result sits under "data".
 */
public class ExtensionTopUpDto extends BaseRemoteObject {

    @Json(name = "data")
    private ExtensionTopUp data;

    public ExtensionTopUp getData() {
        return data;
    }
}
