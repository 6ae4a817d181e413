/*
 * Response body for linked bank accounts: the "data" JSON array maps through Moshi to BankLinkData
 * items, alongside BaseRemoteObject's fields.
 */
package vn.bradenex.epay.wallet.withdraw.model;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

import java.util.List;

public class BankLinkedDto extends BaseRemoteObject {

    @Json(name = "data")
    private List<BankLinkData> data ;

    public List<BankLinkData> getData() {
        return data;
    }

    public void setData(List<BankLinkData> data) {
        this.data = data;
    }
}
