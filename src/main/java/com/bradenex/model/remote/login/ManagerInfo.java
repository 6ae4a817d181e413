/*
 * Holds a manager's account username and id, read from account_username and account_id. Both
 * setters return this, so calls can be chained, as in new
 * ManagerInfo().setAccountId(id).setAccountUserName(name).
 */
package com.bradenex.model.remote.login;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

public class ManagerInfo {
    @SerializedName("account_username")
    @Json(name = "account_username")
    private String accountUserName;
    @SerializedName("account_id")
    @Json(name = "account_id")
    private String accountId;

    public String getAccountId() {
        return accountId;
    }

    public ManagerInfo setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public String getAccountUserName() {
        return accountUserName;
    }

    public ManagerInfo setAccountUserName(String accountUserName) {
        this.accountUserName = accountUserName;
        return this;
    }
}
