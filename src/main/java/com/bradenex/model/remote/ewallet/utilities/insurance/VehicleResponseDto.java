package com.bradenex.model.remote.ewallet.utilities.insurance;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

import java.util.List;

/**
 * Answer of the vehicle type list for car insurance ("data").
 */
public class VehicleResponseDto extends BaseRemoteObject {

    @Json(name = "data")
    private List<Vehicle> data;

    public List<Vehicle> getData() {
        return data;
    }
}
