package vn.bradenex.epay.active.model;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

import java.util.List;

/**
 * Response wrapper of the bank list; the banks are read from the "data" key.
 */
public class EpayBankListDto extends BaseRemoteObject {
    @Json(name = "data")
    private List<BankInfo> data = null;

    public List<BankInfo> getData() {
        return data;
    }
}
