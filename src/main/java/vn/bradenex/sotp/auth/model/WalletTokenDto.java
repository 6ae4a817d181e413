/*
 * Moshi response wrapper that maps the JSON data field to a WalletTokenData and exposes it through
 * a getter and a setter.
 */
package vn.bradenex.sotp.auth.model;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

public class WalletTokenDto extends BaseRemoteObject {
    @Json(name = "data")
    private WalletTokenData data;

    public WalletTokenData getData() {
        return data;
    }

    public void setData(WalletTokenData data) {
        this.data = data;
    }
}
