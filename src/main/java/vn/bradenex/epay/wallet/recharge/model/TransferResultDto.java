/*
 * Response wrapper whose "data" object Moshi parses into TransferResultData.
 */
package vn.bradenex.epay.wallet.recharge.model;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

public class TransferResultDto extends BaseRemoteObject {
    @Json(name = "data")
    private TransferResultData data;

    public TransferResultData getData() {
        return data;
    }

    public void setData(TransferResultData data) {
        this.data = data;
    }
}
