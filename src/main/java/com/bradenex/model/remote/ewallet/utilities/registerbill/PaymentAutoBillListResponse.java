package com.bradenex.model.remote.ewallet.utilities.registerbill;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;
import java.util.List;

/**
 * Answer of the list of bills registered for automatic payment ("data").
 */
public class PaymentAutoBillListResponse extends BaseRemoteObject {

    @Json(name = "data")
    private List<PaymentAutoBillDTO> data;

    public List<PaymentAutoBillDTO> getData() {
        return data;
    }
}
