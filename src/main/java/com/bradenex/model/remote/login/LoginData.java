/*
 * Carries the result of a login: the account id and info, the tokens with their expiry numbers,
 * the account state, the chosen factor, the list of account factors and the device approval info.
 * Gson and Moshi both map each field from its snake_case key. LoginResponseDto reads getState and
 * getAccountFactors to decide which follow-up step a login needs.
 */
package com.bradenex.model.remote.login;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LoginData implements Serializable {
    @SerializedName("account_id")
    @Json(name = "account_id")
    private String accountId;
    @SerializedName("account_info")
    @Json(name = "account_info")
    private AccountInfo accountInfo;
    @SerializedName("access_token")
    @Json(name = "access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    @Json(name = "refresh_token")
    private String refreshToken;
    @SerializedName("id_token")
    @Json(name = "id_token")
    private String idToken;
    /**
     * A primitive long, so a missing ss_expires_at key leaves 0 rather than null; the same holds
     * for expires_in below.
     */
    @SerializedName("ss_expires_at")
    @Json(name = "ss_expires_at")
    private long ssExpiresAt;
    @SerializedName("expires_in")
    @Json(name = "expires_in")
    private long expiresIn;
    @SerializedName("token_type")
    @Json(name = "token_type")
    private String tokenType;
    @SerializedName("scope")
    @Json(name = "scope")
    private String scope;
    @SerializedName("state")
    @Json(name = "state")
    private State state;
    @SerializedName("factor")
    @Json(name = "factor")
    private AccountFactor factor;
    /**
     * Stays null after parsing when the key is absent, so read it through getAccountFactors, which
     * replaces null with an empty list.
     */
    @SerializedName("account_factors")
    @Json(name = "account_factors")
    private List<AccountFactor> accountFactors = null;
    /**
     * Marked transient, so Java serialization, Gson and Moshi all skip it. It exists only in
     * memory and is lost whenever the object is rebuilt from JSON or from its serialized form.
     */
    private transient String oldPassword;
    @SerializedName("unique_device_info")
    @Json(name = "unique_device_info")
    private UniqueDeviceInfo uniqueDeviceInfo;


    /**
     * Has no matching setter, so the value is filled only by the JSON adapters or left null.
     */
    public UniqueDeviceInfo getUniqueDeviceInfo() {
        return uniqueDeviceInfo;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getIdToken() {
        return idToken;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public long getSsExpiresAt() {
        return ssExpiresAt;
    }

    public void setSsExpiresAt(long ssExpiresAt) {
        this.ssExpiresAt = ssExpiresAt;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    /**
     * Creates and stores an empty ArrayList when the field is null, so it never returns null and
     * later calls return that same list. For example, a login reply without account_factors gives
     * an empty list, and isAuthen2FaEnable then reports false. Items that callers add to the
     * returned list go straight into this object's field.
     */
    public List<AccountFactor> getAccountFactors() {
        if (accountFactors == null) accountFactors = new ArrayList<>();
        return accountFactors;
    }

    /**
     * Accepts null; the next getAccountFactors call then replaces it with a fresh empty list.
     */
    public void setAccountFactors(List<AccountFactor> accountFactors) {
        this.accountFactors = accountFactors;
    }

    public AccountFactor getFactor() {
        return factor;
    }

    public void setFactor(AccountFactor factor) {
        this.factor = factor;
    }

}
