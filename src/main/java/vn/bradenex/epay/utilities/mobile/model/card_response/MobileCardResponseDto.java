/*
 * Adds to BaseRemoteObject a single MobileCardResponseData payload, which Moshi decodes from the
 * JSON key "data"; it is null when the key is absent.
 */
package vn.bradenex.epay.utilities.mobile.model.card_response;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

public class MobileCardResponseDto extends BaseRemoteObject {

    @Json(name = "data")
    private MobileCardResponseData data;

    public MobileCardResponseData getData() {
        return data;
    }

    public void setData(MobileCardResponseData data) {
        this.data = data;
    }

}
