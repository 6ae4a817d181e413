package com.bradenex.model.remote.ewallet.utilities;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

/**
 * Answer of a utilities category's detail; the category sits under "data".
 */
public class UtilDto extends BaseRemoteObject {

    @Json(name = "data")
    private UtilWallet utilWallet;

    public UtilWallet getUtilWallet() {
        return utilWallet;
    }
}
