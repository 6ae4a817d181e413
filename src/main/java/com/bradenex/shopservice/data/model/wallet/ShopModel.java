/*
 * Holds a session's user id and token pair as plain fields; the class never reads, checks or
 * refreshes them itself.
 */
package com.bradenex.shopservice.data.model.wallet;

/**
 * The wallet session of a shop: its tokens and how long the access token lasts.
 */
public class ShopModel {
    private String userId;
    private String accessToken;
    private String refreshToken;
    /**
     * expiredTime is 0 until set. The class never compares it with the clock, so its unit is
     * whatever the caller stores.
     */
    private long expiredTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }
}
