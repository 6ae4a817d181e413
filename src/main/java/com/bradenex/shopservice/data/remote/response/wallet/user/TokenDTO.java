/*
 * Holds the tokens and user id from an authentication reply. Three of its four keys accept two
 * spellings, so one class can read both response formats.
 */
package com.bradenex.shopservice.data.remote.response.wallet.user;

import com.google.gson.annotations.SerializedName;

public class TokenDTO {
    /**
     * Gson reads either expired_time or accessTokenExpiredIn into this field. If both appear, the
     * one later in the JSON wins, and serialization always writes expired_time.
     */
    @SerializedName(value = "expired_time", alternate = {"accessTokenExpiredIn"})
    private Integer accessTokenExpiredIn;
    @SerializedName(value = "user_id", alternate = {"userId"})
    private String userId;
    @SerializedName(value = "access_token", alternate = {"accessToken"})
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;

    public Integer getAccessTokenExpiredIn() {
        return accessTokenExpiredIn;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
