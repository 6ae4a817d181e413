package com.bradenex.model.remote.ewallet.utilities.insurance;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

/**
 * Answer of a hospital or accident insurance purchase ("data").
 */
public class InsuranceDto extends BaseRemoteObject {

    @Json(name = "data")
    private Insurance data;

    public Insurance getData() {
        return data;
    }
}
