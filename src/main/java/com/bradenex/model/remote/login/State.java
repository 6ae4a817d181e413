package com.bradenex.model.remote.login;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.io.Serializable;

/**
 * Step of an unfinished login or recovery (e.g. "password_expired") and the token that continues
 * it.
 */
public class State implements Serializable {
    @SerializedName("name")
    @Json(name = "name")
    private String name;
    @SerializedName("token")
    @Json(name = "token")
    private String token;

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }
}
