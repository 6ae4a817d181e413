/*
 * Moshi response envelope whose "data" key holds a list of TransactionHistory. getData returns
 * null when the payload has no such key.
 */
package vn.bradenex.epay.wallet.home.model;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

import java.util.List;

public class TransactionResponse extends BaseRemoteObject {

    @Json(name = "data")
    private List<TransactionHistory> data = null;

    public List<TransactionHistory> getData() {
        return data;
    }

}
