package com.bradenex.model.remote.login;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.io.Serializable;

/**
 * Contact details of a GHTK ID account, kept with the stored login.
 */
public class Profile implements Serializable {
    @SerializedName("primary_email")
    @Json(name = "primary_email")
    private String primaryEmail;
    @SerializedName("primary_phone")
    @Json(name = "primary_phone")
    private String primaryPhone;

    public String getPrimaryEmail() {
        return primaryEmail;
    }

    public String getPrimaryPhone() {
        return primaryPhone;
    }
}
