/*
 * Holds one bank account linked to the shop. It pairs the account number and bank code with a
 * nested BankEntity. Gson fills it, and packageLevel is the only value callers can change
 * afterwards.
 */
package com.bradenex.shopservice.data.remote.response.wallet.bank;

import com.google.gson.annotations.SerializedName;

public class BankLinkDTO {

    @SerializedName("bankAccountNo")
    private String bankAccountNo;
    /**
     * Decoded separately from bankEntity.getCode(); nothing here keeps the two in step.
     */
    @SerializedName("bankCode")
    private String bankCode;

    @SerializedName("bankEntity")
    private BankEntity bankEntity;

    @SerializedName("createdAt")
    private String createdAt;

    /**
     * defaultBank and packageLevel are primitive ints, so missing keys read as 0.
     */
    @SerializedName("defaultBank")
    private int defaultBank;

    @SerializedName("id")
    private String id;
    @SerializedName("packageLevel")
    private int packageLevel;


    public String getBankCode() {
        return bankCode;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public BankEntity getBankEntity() {
        return bankEntity;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getId() {
        return id;
    }

    public int getDefaultBank() {
        return defaultBank;
    }

    public int getPackageLevel() {
        return packageLevel;
    }

    /**
     * The only setter, so packageLevel can be changed after decoding, unlike the other fields.
     */
    public void setPackageLevel(int packageLevel) {
        this.packageLevel = packageLevel;
    }
}
