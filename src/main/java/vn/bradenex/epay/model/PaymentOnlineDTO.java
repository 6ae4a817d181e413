/*
 * Carries a remote response whose "data" key, read by Gson, holds one PaymentOnline; the setter
 * returns this so calls can be chained.
 */
package vn.bradenex.epay.model;

import com.bradenex.model.remote.BaseRemoteObject;
import com.google.gson.annotations.SerializedName;

public class PaymentOnlineDTO extends BaseRemoteObject {
    @SerializedName("data")
    private PaymentOnline data;

    public PaymentOnline getData() {
        return data;
    }

    public PaymentOnlineDTO setData(PaymentOnline data) {
        this.data = data;
        return this;
    }
}
