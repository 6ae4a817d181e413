/*
 * Moshi response wrapper whose data field holds an EpayUserProfileData. The success flag is
 * inherited from BaseRemoteObject, and this class exposes it through a getter and an overriding
 * setter.
 */
package vn.bradenex.sotp.auth.model;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

public class EpayUserProfileDto extends BaseRemoteObject {
    @Json(name = "data")
    private EpayUserProfileData data;

    public Boolean getSuccess() {
        return success;
    }

    @Override
    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public EpayUserProfileData getData() {
        return data;
    }

    public void setData(EpayUserProfileData data) {
        this.data = data;
    }
}
