/*
 * Holds the mobile history detail payload that Moshi reads from the data key, and re-exposes the
 * success flag inherited from the base class.
 */
package vn.bradenex.epay.utilities.mobile.model.history;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

public class MobileHistoryDetailDto extends BaseRemoteObject {

    @Json(name = "data")
    private MobileHistoryDetailData data;

    public Boolean getSuccess() {
        return success;
    }

    @Override
    public void setSuccess(Boolean success) {
        this.success = success;
    }


    public MobileHistoryDetailData getData() {
        return data;
    }

    public void setData(MobileHistoryDetailData data) {
        this.data = data;
    }
}
