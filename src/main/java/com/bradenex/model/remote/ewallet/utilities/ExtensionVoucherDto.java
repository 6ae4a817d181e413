package com.bradenex.model.remote.ewallet.utilities;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

/**
 * Answer of a voucher purchase; the transaction sits under "data".
 */
public class ExtensionVoucherDto extends BaseRemoteObject {

    @Json(name = "data")
    private ExtensionVoucher data;

    public ExtensionVoucher getData() {
        return data;
    }
}
