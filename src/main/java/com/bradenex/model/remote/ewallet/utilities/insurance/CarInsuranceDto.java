package com.bradenex.model.remote.ewallet.utilities.insurance;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

/**
 * Answer of a car insurance purchase ("data").
 */
public class CarInsuranceDto extends BaseRemoteObject {

    @Json(name = "data")
    private CarInsurance data;

    public CarInsurance getData() {
        return data;
    }
}
