/*
 * Wraps a single PaymentOrderDTO under the JSON key "data". The other response fields come from
 * BaseRemoteObject.
 */
package vn.bradenex.epay.wallet.home.model;

import com.bradenex.model.remote.BaseRemoteObject;
import com.google.gson.annotations.SerializedName;

public class PaymentOrderResponse extends BaseRemoteObject {

    @SerializedName("data")
    private PaymentOrderDTO data;

    public PaymentOrderDTO getData() {
        return data;
    }

    /**
     * Returns this, so it can be chained like the DTO's own setters.
     */
    public PaymentOrderResponse setData(PaymentOrderDTO data) {
        this.data = data;
        return this;
    }

}
