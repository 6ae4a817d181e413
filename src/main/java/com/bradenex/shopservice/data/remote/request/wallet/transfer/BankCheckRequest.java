/*
 * Gson-mapped body that names a destination bank account by bank code, account number and account
 * type. Each value is a string, serialized under the key in its annotation.
 */
package com.bradenex.shopservice.data.remote.request.wallet.transfer;

import com.google.gson.annotations.SerializedName;

public class BankCheckRequest {
    @SerializedName("toBankCode")
    private String toBankCode;
    @SerializedName("toBankAccount")
    private String toBankAccount;
    /**
     * accountType is a String here, while the other transfer bodies also carry a numeric wallet
     * account type under a different key.
     */
    @SerializedName("accountType")
    private String accountType;

    public String getToBankCode() {
        return toBankCode;
    }

    public String getToBankAccount() {
        return toBankAccount;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setToBankCode(String toBankCode) {
        this.toBankCode = toBankCode;
    }

    public void setToBankAccount(String toBankAccount) {
        this.toBankAccount = toBankAccount;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}
