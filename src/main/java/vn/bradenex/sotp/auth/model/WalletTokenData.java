package vn.bradenex.sotp.auth.model;

/**
 * The wallet session handed to the e-wallet after a login: tokens, the user and the token lifetime
 * in seconds.
 */
public class WalletTokenData {
    private String accessToken;
    private String refreshToken;
    private Long userId;
    private Long accessTokenExpiredIn;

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

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getAccessTokenExpiredIn() {
        return accessTokenExpiredIn;
    }

    public void setAccessTokenExpiredIn(Long accessTokenExpiredIn) {
        this.accessTokenExpiredIn = accessTokenExpiredIn;
    }
}
