/*
 * Holds the finance history detail payload that Moshi reads from the data key; its setter returns
 * this, so calls can be chained.
 */
package vn.bradenex.epay.utilities.mobile.model.history;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

public class FinanceHistoryDetailDto extends BaseRemoteObject {

    @Json(name = "data")
    private FinanceHistoryDetailData data;

    public FinanceHistoryDetailData getData() {
        return data;
    }

    public FinanceHistoryDetailDto setData(FinanceHistoryDetailData data) {
        this.data = data;
        return this;
    }
}
