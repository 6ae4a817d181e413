/*
 * Holds the shop's payout bank details decoded by Gson from snake_case keys. It exposes getters
 * only, all fields are strings, and missing keys are null.
 */
package com.bradenex.shopservice.data.remote.response.wallet.bank;

import com.google.gson.annotations.SerializedName;

public class ShopBankDTO {

    @SerializedName("bank_account_name")
    private String bankAccountName;

    @SerializedName("bank_code")
    private String bankCode;

    @SerializedName("branch_city")
    private String branchCity;

    @SerializedName("bank_name")
    private String bankName;

    @SerializedName("branch")
    private String branch;

    /**
     * Text, so leading zeros in the account number survive decoding.
     */
    @SerializedName("bank_account")
    private String bankAccount;

    public String getBankAccountName() {
        return bankAccountName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBranchCity() {
        return branchCity;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranch() {
        return branch;
    }

    public String getBankAccount() {
        return bankAccount;
    }
}
