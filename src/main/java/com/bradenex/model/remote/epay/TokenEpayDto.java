/*
 * Wraps an e-payment token response: data comes from the JSON "data" key, and the success flag is
 * the field inherited from BaseRemoteObject, reached through the getter and the overridden setter
 * here.
 */
package com.bradenex.model.remote.epay;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

public class TokenEpayDto extends BaseRemoteObject {

    @Json(name = "data")
    private TokenEpayData data;

    public Boolean getSuccess() {
        return success;
    }

    @Override
    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public TokenEpayData getData() {
        return data;
    }

    public void setData(TokenEpayData data) {
        this.data = data;
    }
}
