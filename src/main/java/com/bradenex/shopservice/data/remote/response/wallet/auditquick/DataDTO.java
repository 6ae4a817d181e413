/*
 * Holds the audit payload: nested bank details, a package list, fees, cashback and an audit flag.
 * Gson fills it, and it exposes getters only.
 */
package com.bradenex.shopservice.data.remote.response.wallet.auditquick;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataDTO {

    /**
     * Decoded from the nested "bank_info" object into BankInfoDTO; null when that object is
     * missing.
     */
    @SerializedName("bank_info")
    private BankInfoDTO bankInfoDTO;

    /**
     * Boxed types throughout, so an absent key gives null. Unboxing into boolean, long or int then
     * throws NullPointerException.
     */
    @SerializedName("canAudit")
    private Boolean canAudit;

    @SerializedName("cashback")
    private Long cashback;

    @SerializedName("count_pkg")
    private Integer countPkg;

    @SerializedName("packages")
    private List<String> packages;

    @SerializedName("quick_fee")
    private Long quickFee;

    @SerializedName("transfer_fee")
    private Long transferFee;

    public Long getTransferFee() {
        return transferFee;
    }

    public BankInfoDTO getBankInfoDTO() {
        return bankInfoDTO;
    }

    public Long getQuickFee() {
        return quickFee;
    }

    /**
     * Returns the same field as getCanAudit(); both names read canAudit.
     */
    public Boolean isCanAudit() {
        return canAudit;
    }

    public Integer getCountPkg() {
        return countPkg;
    }

    public List<String> getPackages() {
        return packages;
    }

    public Long getCashback() {
        return cashback;
    }

    public Boolean getCanAudit() {
        return canAudit;
    }
}
