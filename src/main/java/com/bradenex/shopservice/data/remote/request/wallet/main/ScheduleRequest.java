/*
 * Gson-mapped request body that describes a scheduled payout to a bank account: a minimum amount,
 * the destination bank, account and branch details, a schedule type and a wallet account type.
 * Callers fill it through the setters, and the serializer reads the private fields directly, so
 * the JSON keys come from the annotations rather than from the Java names.
 */
package com.bradenex.shopservice.data.remote.request.wallet.main;

import com.google.gson.annotations.SerializedName;

public class ScheduleRequest {
    /**
     * Serialized as "minAmount", so the Java name amount does not match the key. As a boxed Long
     * it can stay null, and Gson's default settings then leave it out of the JSON.
     */
    @SerializedName("minAmount")
    private Long amount;
    @SerializedName("toBankCode")
    private String toBankCode;
    @SerializedName("toBankAccount")
    private String toBankAccount;
    @SerializedName("toBankAccountName")
    private String toBankAccountName;
    @SerializedName("toBankName")
    private String toBankName;
    /**
     * The Java name type maps to the key "scheduleType". As an Integer it stays null, and is left
     * out, until setType is called.
     */
    @SerializedName("scheduleType")
    private Integer type;
    @SerializedName("toBranch")
    private String toBranch;
    @SerializedName("toBranchCity")
    private String toBranchCity;
    @SerializedName("ewalletAccountType")
    private Integer ewalletAccountType;

    public Long getAmount() {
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

    public String getToBankName() {
        return toBankName;
    }

    public Integer getType() {
        return type;
    }

    public void setAmount(Long amount) {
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

    public void setToBankName(String toBankName) {
        this.toBankName = toBankName;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getToBranch() {
        return toBranch;
    }

    public void setToBranch(String toBranch) {
        this.toBranch = toBranch;
    }

    public String getToBranchCity() {
        return toBranchCity;
    }

    public void setToBranchCity(String toBranchCity) {
        this.toBranchCity = toBranchCity;
    }

    public Integer getEwalletAccountType() {
        return ewalletAccountType;
    }

    public void setEwalletAccountType(Integer ewalletAccountType) {
        this.ewalletAccountType = ewalletAccountType;
    }
}
