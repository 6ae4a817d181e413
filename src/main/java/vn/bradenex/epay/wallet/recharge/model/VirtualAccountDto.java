package vn.bradenex.epay.wallet.recharge.model;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

/**
 * Response wrapper whose single virtual account is read from the "data" key.
 */
public class VirtualAccountDto extends BaseRemoteObject {
    @Json(name = "data")
    private VirtualAccount data;

    public VirtualAccount getData() {
        return data;
    }

    public void setData(VirtualAccount data) {
        this.data = data;
    }
}
