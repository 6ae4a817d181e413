package com.bradenex.model.remote.login;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.io.Serializable;

/**
 * One second factor of a GHTK ID account (its id is the path of the OTP challenge and verify
 * calls).
 */
public class AccountFactor implements Serializable {
    @SerializedName("id")
    @Json(name = "id")
    private String id;
    @SerializedName("factor_type")
    @Json(name = "factor_type")
    private String type;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
