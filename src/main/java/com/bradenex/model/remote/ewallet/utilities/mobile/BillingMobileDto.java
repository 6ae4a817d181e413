package com.bradenex.model.remote.ewallet.utilities.mobile;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

/**
 * Answer of a bill lookup; the bill sits under "data".
 */
public class BillingMobileDto extends BaseRemoteObject {

    @Json(name = "data")
    private BillingMobile billingMobile;

    public BillingMobile getBillingMobile() {
        return billingMobile;
    }
}
