/*
 * Response wrapper whose "data" object Moshi parses into VirtualAccountInfo.
 */
package vn.bradenex.epay.wallet.recharge.model;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

public class VirtualAccountInfoDto extends BaseRemoteObject {
    @Json(name = "data")
    private VirtualAccountInfo data;

    public VirtualAccountInfo getData() {
        return data;
    }

    public void setData(VirtualAccountInfo data) {
        this.data = data;
    }
}
