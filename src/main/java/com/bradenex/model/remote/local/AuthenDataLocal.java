/*
 * Holds one authentication session as a mutable bean: the id, access and refresh tokens, their
 * expiry values, account contact details, the stored user name and password, and a logout flag.
 * Moshi reads the @Json names as the JSON keys for the annotated fields, so snake_case JSON maps
 * onto camelCase fields. Fields without the annotation use their Java names as keys. Only the
 * token and refresh-token getters go through the inherited getValueNonNull; every other getter
 * returns the raw field.
 */
package com.bradenex.model.remote.local;

import com.bradenex.model.BaseModel;
import com.squareup.moshi.Json;

public class AuthenDataLocal extends BaseModel {

    public String getIdToken() {
        return idToken;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    @Json(name = "id_token")
    private String idToken;

    private int index_id = 0;
    /**
     * Boxed Long, like passwordChanged below, so it stays null when its key is absent from the
     * JSON.
     */
    @Json(name = "ss_expires_at")
    private Long ssExpiresAt;
    private String userName;
    private String passWord;
    @Json(name = "password_changed")
    private Long passwordChanged;
    /**
     * The JSON key is "isLogout", the field name, even though the accessors are named isLogout and
     * setLogout.
     */
    private boolean isLogout;
    @Json(name = "token")
    private String token;
    public int getIndex_id() {
        return index_id;
    }

    public void setIndex_id(int index_id) {
        this.index_id = index_id;
    }

    @Json(name = "refresh_token")
    private String refreshToken;
    @Json(name = "primary_email")
    private String primaryEmail;
    @Json(name = "primary_phone")
    private String primaryPhone;
    @Json(name = "account_id")
    private String accountId;
    /**
     * Primitive long, unlike the two boxed Long expiry fields, so it reads as 0 rather than null
     * when "expires_at" is absent.
     */
    @Json(name = "expires_at")
    private long tokenExpiresAt;
    @Json(name = "token_type")
    private String tokenType;

    public Long getSsExpiresAt() {
        return ssExpiresAt;
    }

    public void setSsExpiresAt(Long ssExpiresAt) {
        this.ssExpiresAt = ssExpiresAt;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public boolean isLogout() {
        return isLogout;
    }

    public void setLogout(boolean logout) {
        isLogout = logout;
    }

    public String getToken() {
        // Unlike most getters here, this one passes the field through getValueNonNull instead of
        // returning it directly.
        return getValueNonNull(token);
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return getValueNonNull(refreshToken);
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getPrimaryEmail() {
        return primaryEmail;
    }

    public void setPrimaryEmail(String primaryEmail) {
        this.primaryEmail = primaryEmail;
    }

    public String getPrimaryPhone() {
        return primaryPhone;
    }

    public void setPrimaryPhone(String primaryPhone) {
        this.primaryPhone = primaryPhone;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public long getTokenExpiresAt() {
        return tokenExpiresAt;
    }

    public void setTokenExpiresAt(long tokenExpiresAt) {
        this.tokenExpiresAt = tokenExpiresAt;
    }

    public Long getPasswordChanged() {
        return passwordChanged;
    }

    public void setPasswordChanged(Long passwordChanged) {
        this.passwordChanged = passwordChanged;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }
}
