package com.bradenex.model.remote.epay;

/**
 * Tokens of the wallet; the lifetime is in seconds.
 */
public class TokenEpayData {
    private String accessToken;
    private Integer accessTokenExpiredIn;
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public Integer getAccessTokenExpiredIn() {
        return accessTokenExpiredIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
