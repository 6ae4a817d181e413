package com.bradenex.model.remote.ewallet.ticketcar;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

/**
 * Answer of a bus ticket lookup or coupon check; the ticket sits under "data".
 */
public class TicketCarDto extends BaseRemoteObject {

    @Json(name = "data")
    private TicketCar data;

    public TicketCar getData() {
        return data;
    }
}
