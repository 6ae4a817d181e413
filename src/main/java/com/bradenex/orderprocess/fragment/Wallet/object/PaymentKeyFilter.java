/*
 * Gson maps the paymentKey and paymentName JSON names onto two fields that the class publicly
 * exposes only through getters.
 */
package com.bradenex.orderprocess.fragment.Wallet.object;

import com.google.gson.annotations.SerializedName;

public class PaymentKeyFilter {

    @SerializedName("paymentKey")
    String paymentKey;
    @SerializedName("paymentName")
    String paymentName;

    public String getPaymentKey() {
        return paymentKey;
    }

    public String getPaymentName() {
        return paymentName;
    }
}
