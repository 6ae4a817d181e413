/*
 * Gson-mapped body that carries a bank transfer's amount, the destination bank and account
 * details, a message and two account-type fields. It repeats the three fields of the bank check
 * and adds the amount, message, holder name, bank name and wallet account type. Each value is set
 * through its own setter before the object is serialized.
 */
package com.bradenex.shopservice.data.remote.request.wallet.transfer;

import com.google.gson.annotations.SerializedName;

public class TransferBankVerify {
    /**
     * A primitive long, so it is always sent and is 0 when never set. Nothing here checks its sign
     * or range.
     */
    @SerializedName("amount")
    private long amount;
    @SerializedName("toBankCode")
    private String toBankCode;
    @SerializedName("toBankAccount")
    private String toBankAccount;
    /**
     * accountType travels as a string, while ewalletAccountType further down is an int that is
     * always serialized, as 0 when unset.
     */
    @SerializedName("accountType")
    private String accountType;
    @SerializedName("message")
    private String message;
    @SerializedName("toBankAccountName")
    private String toBankAccountName;
    @SerializedName("toBankName")
    private String toBankName;
    @SerializedName("ewalletAccountType")
    private int ewalletAccountType;

    public long getAmount() {
        return amount;
    }

    public String getToBankCode() {
        return toBankCode;
    }

    public String getToBankAccount() {
        return toBankAccount;
    }

    public String getToBankAccountName() {
        return toBankAccountName;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getToBankName() {
        return toBankName;
    }

    public String getMessage() {
        return message;
    }

    public int getEwalletAccountType() {
        return ewalletAccountType;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setToBankCode(String toBankCode) {
        this.toBankCode = toBankCode;
    }

    public void setToBankAccount(String toBankAccount) {
        this.toBankAccount = toBankAccount;
    }

    public void setToBankAccountName(String toBankAccountName) {
        this.toBankAccountName = toBankAccountName;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setToBankName(String toBankName) {
        this.toBankName = toBankName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setEwalletAccountType(int ewalletAccountType) {
        this.ewalletAccountType = ewalletAccountType;
    }
}
