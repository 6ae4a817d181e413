/*
 * Wraps one DetailHistoryDiffPaymentData read by Moshi from the data key of a response built on
 * the shared remote base.
 */
package vn.bradenex.epay.utilities.mobile.model.history_diff_payment;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

public class DetailHistoryDiffPaymentDto extends BaseRemoteObject {

    @Json(name = "data")
    private DetailHistoryDiffPaymentData data;

    public DetailHistoryDiffPaymentData getData() {
        return data;
    }

    public void setData(DetailHistoryDiffPaymentData data) {
        this.data = data;
    }
}
