/*
 * Wraps the top-up result that Moshi reads from the data key of a response built on the shared
 * remote base.
 */
package vn.bradenex.epay.utilities.mobile.model.topup;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

public class TopupDto extends BaseRemoteObject {
    @Json(name = "data")
    private TopupData data;

    public TopupData getData()
    {
        return data;
    }

    public void setData(TopupData data)
    {
        this.data = data;
    }
}
