/*
 * Holds the wallet user's identity and progress values with getters and setters and no logic.
 */
package com.bradenex.shopservice.data.model.wallet.user;

/**
 * The wallet account of the signed-in user: who it is, and how far its KYC and bank linking went.
 */
public class WalletUserModel {
    private String id;
    private String mobile;
    private String fullName;
    /**
     * status, kycStatus and linkedBank are boxed Integers, so null can mean the value never
     * arrived. Assigning a null result of their getters to an int throws NullPointerException, so
     * a caller compares with null first.
     */
    private Integer status;
    private Integer kycStatus;
    private Integer linkedBank;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getKycStatus() {
        return kycStatus;
    }

    public void setKycStatus(Integer kycStatus) {
        this.kycStatus = kycStatus;
    }

    public Integer getLinkedBank() {
        return linkedBank;
    }

    public void setLinkedBank(Integer linkedBank) {
        this.linkedBank = linkedBank;
    }
}
