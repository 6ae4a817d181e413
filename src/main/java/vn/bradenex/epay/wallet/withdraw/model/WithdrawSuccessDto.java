package vn.bradenex.epay.wallet.withdraw.model;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

/**
 * Answer of a confirmed bank withdrawal; the transaction id sits under "data".
 */
public class WithdrawSuccessDto extends BaseRemoteObject {

    @Json(name = "data")
    private Long data;

    public Long getData() {
        return data;
    }
}
