package com.bradenex.model.remote.ewallet.balance;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

/**
 * Answer of the wallet balance; the balance sits in the "data" object.
 */
public class BalanceWalletDto extends BaseRemoteObject {

    @Json(name = "data")
    private Balance data;

    /** null when the answer carries no data, so callers fall back to their own default. */
    public Double getBalance() {
        return data == null ? null : data.balance;
    }

    static class Balance {
        @Json(name = "balance")
        Double balance;
    }
}
