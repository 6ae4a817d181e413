/*
 * Holds the bank details inside the audit data payload; Gson fills it by snake_case key, and it
 * exposes getters only.
 */
package com.bradenex.shopservice.data.remote.response.wallet.auditquick;

import com.google.gson.annotations.SerializedName;

public class BankInfoDTO {

    /**
     * The account number is text, which keeps leading zeros; null if the key is absent.
     */
    @SerializedName("bank_account")
    private String bankAccount;

    @SerializedName("bank_code")
    private String bankCode;

    @SerializedName("bank_name")
    private String bankName;
    @SerializedName("bank_own")
    private String bankOwn;

    public String getBankOwn() {
        return bankOwn;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankCode() {
        return bankCode;
    }
}
