/*
 * Adds to BaseRemoteObject one PayChargeData payload, which Moshi decodes from the JSON key
 * "data"; it stays null if that key is absent.
 */
package vn.bradenex.epay.utilities.mobile.model.bill_phone;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

public class PayChargeDto extends BaseRemoteObject {

    @Json(name = "data")
    private PayChargeData data;

    public PayChargeData getData() {
        return data;
    }

    public void setData(PayChargeData data) {
        this.data = data;
    }

}
