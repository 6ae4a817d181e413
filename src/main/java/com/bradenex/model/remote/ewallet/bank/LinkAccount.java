/*
 * Describes a bank account linked to the wallet, read from JSON, with an optional nested BankInfo
 * taken from "bankEntity". Some getters read the top-level bankCode and others read the nested
 * bank, so their results depend on whether bankEntity was sent.
 */
package com.bradenex.model.remote.ewallet.bank;

import com.bradenex.model.BaseModel;
import com.squareup.moshi.Json;

import java.util.Objects;

public class LinkAccount extends BaseModel {

    @Json(name = "id")
    private long id;

    @Json(name = "bankCode")
    private String bankCode;

    @Json(name = "bankAccountNo")
    private String bankAccountNo;

    @Json(name = "bankAccountName")
    private String bankAccountName;

    /**
     * Stored as 1 or 0. setIsDefault needs a non-null argument because the Boolean is unboxed.
     */
    @Json(name = "defaultBank")
    private int isDefault;

    @Json(name = "createdAt")
    private String createdAt;

    @Json(name = "bankEntity")
    private BankInfo bankInfo;

    public boolean selected = false;

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public boolean isDefault() {
        return isDefault == 1;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault ? 1 : 0;
    }

    public long getId() {
        return id;
    }

    /**
     * Reads the nested bank's code, not the top-level bankCode, so bankInfo must be non-null.
     * getBankCodeLinkAccount gives the top-level code, with null turned into "".
     */
    public String getBankCode() {
        return bankInfo.getCode();
    }

    public String getBankCodeLinkAccount() {
        return bankCode == null ? "" : bankCode;
    }


    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public BankInfo getBankInfo() {
        return bankInfo;
    }

    /**
     * Falls back to the top-level bankCode when no nested bank was sent.
     */
    public String getBankName() {
        if (bankInfo == null) return bankCode;
        return bankInfo.getShortName();
    }

    /**
     * An exact, case-sensitive match on the top-level code; a null code gives false.
     */
    public boolean isNapas() {
        return Objects.equals("napas", bankCode);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LinkAccount that = (LinkAccount) o;
        // The nested bankInfo compares by name and selected only, and this class's public selected
        // flag is not part of equality.
        return id == that.id && Objects.equals(bankCode, that.bankCode) && Objects.equals(bankInfo, that.bankInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, bankCode, bankInfo);
    }

    /**
     * True only when the nested bank's isDirect is 1; bankInfo must be non-null.
     */
    public boolean isDepositNow(){
        return this.bankInfo.getIsDirect() == 1;
    }

    public String getBankAccountName() {
        return (bankAccountName == null ? "" : bankAccountName);
    }

}
