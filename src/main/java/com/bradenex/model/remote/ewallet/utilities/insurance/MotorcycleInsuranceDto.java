/*
 * Maps the answer's "data" object to a MotorcycleInsurance; the flag and message come from
 * BaseRemoteObject.
 */
package com.bradenex.model.remote.ewallet.utilities.insurance;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

/**
 * Answer of a motorcycle insurance purchase ("data").
 */
public class MotorcycleInsuranceDto extends BaseRemoteObject {

    @Json(name = "data")
    private MotorcycleInsurance data;

    /**
     * Returns null when the answer has no "data" key.
     */
    public MotorcycleInsurance getData() {
        return data;
    }
}
