/*
 * Wraps a LoginData payload and the is_cod_dx flag, and derives the login follow-up checks from
 * the payload's factors and state name.
 */
package com.bradenex.model.remote.login;

import android.text.TextUtils;

import com.bradenex.model.remote.BaseRemoteObject;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.io.Serializable;

public class LoginResponseDto extends BaseRemoteObject implements Serializable {
    @SerializedName("data")
    @Json(name = "data")
    private LoginData data;
    @SerializedName("is_cod_dx")
    @Json(name = "is_cod_dx")
    private boolean isCodDx;


    public LoginData getData() {
        return data;
    }

    /**
     * True only when data exists and lists at least one factor. getAccountFactors never returns
     * null, so isEmpty cannot hit a null list.
     */
    public boolean isAuthen2FaEnable() {
        return data != null && !data.getAccountFactors().isEmpty();
    }

    public boolean isAuthenPasswordExpire() {
        // Lowercases the state name first, so PASSWORD_EXPIRED also matches. The check below
        // compares case-sensitively instead.
        return data != null && data.getState() != null && data.getState().getName() != null && TextUtils.equals(data.getState().getName().toLowerCase(), "password_expired");
    }

    public boolean isNeedActive2Fa() {
        return data != null && data.getState() != null && data.getState().getName() != null && data.getState().getName().equals("force_enable_mfa_required");
    }

    public boolean isCodDx() {
        return isCodDx;
    }

    public void setCodDx(boolean codDx) {
        isCodDx = codDx;
    }
}
