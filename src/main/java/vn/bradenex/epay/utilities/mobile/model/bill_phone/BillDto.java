/*
 * Adds to BaseRemoteObject one BillData payload, which Moshi reads from the JSON key "data" and
 * leaves null if absent.
 */
package vn.bradenex.epay.utilities.mobile.model.bill_phone;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

public class BillDto extends BaseRemoteObject {
    @Json(name = "data")
    private BillData data;

    public BillData getData() {
        return data;
    }

    public void setData(BillData data) {
        this.data = data;
    }

}
