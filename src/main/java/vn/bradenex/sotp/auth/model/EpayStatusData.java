/*
 * Moshi response wrapper whose data field holds an EpaySmartOTPStatus. The success flag is
 * inherited from BaseRemoteObject, and this class exposes it through a getter and an overriding
 * setter.
 */
package vn.bradenex.sotp.auth.model;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

public class EpayStatusData extends BaseRemoteObject {
    @Json(name = "data")
    private EpaySmartOTPStatus data;

    public Boolean getSuccess() {
        return success;
    }

    @Override
    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public EpaySmartOTPStatus getData() {
        return data;
    }

    public void setData(EpaySmartOTPStatus data) {
        this.data = data;
    }
}
