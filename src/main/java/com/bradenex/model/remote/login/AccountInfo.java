/*
 * Holds account details mapped from the JSON keys password_changed, profile and ekyc_id. Each
 * field carries both a Gson and a Moshi annotation, so either library maps the same key.
 */
package com.bradenex.model.remote.login;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.io.Serializable;

public class AccountInfo implements Serializable {
    /**
     * A boxed Long, so a reply without password_changed leaves this null rather than 0.
     */
    @SerializedName("password_changed")
    @Json(name = "password_changed")
    private Long passwordChanged;
    @SerializedName("profile")
    @Json(name = "profile")
    private Profile profile;
    @SerializedName("ekyc_id")
    @Json(name = "ekyc_id")
    private String ekycId;


    public Long getPasswordChanged() {
        return passwordChanged;
    }

    public void setPasswordChanged(Long passwordChanged) {
        this.passwordChanged = passwordChanged;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public String getEkycId() {
        return ekycId;
    }

    public void setEkycId(String ekycId) {
        this.ekycId = ekycId;
    }
}
