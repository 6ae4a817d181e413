/*
 * Response wrapper whose "data" object Moshi parses into BankDetailData.
 */
package vn.bradenex.epay.wallet.recharge.model;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

public class BankDetailDto extends BaseRemoteObject {
    @Json(name = "data")
    private BankDetailData data;

    public BankDetailData getData() {
        return data;
    }

    public void setData(BankDetailData data) {
        this.data = data;
    }
}
