/*
 * Adds a ChallengeResponse payload, read from the JSON key data by Gson or Moshi, to the fields
 * inherited from BaseRemoteObject.
 */
package com.bradenex.model.remote.login;

import com.bradenex.model.remote.BaseRemoteObject;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

public class ChallengeResponseDto extends BaseRemoteObject {
   @SerializedName("data")
   @Json(name = "data")
    private ChallengeResponse data;

    public ChallengeResponse getData() {
        return data;
    }

    public ChallengeResponseDto setData(ChallengeResponse data) {
        this.data = data;
        return this;
    }
}
