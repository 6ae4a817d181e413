/*
 * Response wrapper whose "data" object Moshi parses into ListVirtualAccount.
 */
package vn.bradenex.epay.wallet.recharge.model;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

public class ListVirtualAccountDto extends BaseRemoteObject {
    @Json(name = "data")
    private ListVirtualAccount data;

    public ListVirtualAccount getData() {
        return data;
    }

    public void setData(ListVirtualAccount data) {
        this.data = data;
    }
}
