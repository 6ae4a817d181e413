package com.bradenex.model.remote.ewallet.utilities.insurance;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

/**
 * Answer of an insurance fee quote ("data").
 */
public class InsuranceFeeDto extends BaseRemoteObject {

    @Json(name = "data")
    private InsuranceFee data;

    public InsuranceFee getData() {
        return data;
    }
}
