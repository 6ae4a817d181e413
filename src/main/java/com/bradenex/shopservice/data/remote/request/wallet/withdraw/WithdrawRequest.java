/*
 * Gson-mapped body for a withdrawal to a bank account. It carries the amount, the destination bank
 * code, account number, holder name and bank name, a message and a wallet account type.
 */
package com.bradenex.shopservice.data.remote.request.wallet.withdraw;

import com.google.gson.annotations.SerializedName;

public class WithdrawRequest {
    @SerializedName("amount")
    private long amount;
    /**
     * The four destination fields have setters only, so once set they are read back only through
     * serialization.
     */
    @SerializedName("toBankCode")
    private String toBankCode;
    @SerializedName("toBankAccount")
    private String toBankAccount;
    @SerializedName("toBankAccountName")
    private String toBankAccountName;
    @SerializedName("toBankName")
    private String toBankName;
    @SerializedName("message")
    private String message;
    /**
     * An Integer rather than an int, so when it is unset Gson's defaults leave the key out of the
     * JSON. The transfer verification body uses an int instead, which is always sent.
     */
    @SerializedName("ewalletAccountType")
    private Integer ewalletAccountType;

    public long getAmount() {
        return amount;
    }

    public String getMessage() {
        return message;
    }

    public Integer getEwalletAccountType() {
        return ewalletAccountType;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setEwalletAccountType(Integer ewalletAccountType) {
        this.ewalletAccountType = ewalletAccountType;
    }

    public void setToBankAccount(String toBankAccount) {
        this.toBankAccount = toBankAccount;
    }

    public void setToBankAccountName(String toBankAccountName) {
        this.toBankAccountName = toBankAccountName;
    }

    public void setToBankName(String toBankName) {
        this.toBankName = toBankName;
    }

    public void setToBankCode(String toBankCode) {
        this.toBankCode = toBankCode;
    }
}
