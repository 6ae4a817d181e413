/*
 * Holds one schedule record that Gson reads from a JSON response and exposes through read-only
 * getters, with no setters or logic. Several JSON keys map to Java names that differ from them, so
 * the serialized names, not the field names, must match the server payload.
 */
package com.bradenex.shopservice.data.remote.response.wallet.schedule;

import com.google.gson.annotations.SerializedName;

public class ScheduleDTO {
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("amount")
    private Integer amount;
    /**
     * The JSON key prefix ben becomes a to prefix here and on the account, account-name and
     * bank-name fields below. Renaming the Java field is harmless, but changing the annotation
     * value breaks parsing.
     */
    @SerializedName("benBankCode")
    private String toBankCode;
    /**
     * Read from the JSON key type. It is a boxed Integer, so it stays null when the key is missing
     * rather than defaulting to 0.
     */
    @SerializedName("type")
    private Integer scheduleType;
    @SerializedName("benBankAccount")
    private String toBankAccount;
    @SerializedName("benBankAccountName")
    private String toBankAccountName;
    @SerializedName("benBankName")
    private String toBankName;
    @SerializedName("id")
    private Integer id;
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("benBankAccountType")
    private String benBankAccountType;
    @SerializedName("ewalletAccount")
    private String ewalletAccount;

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getToBankCode() {
        return toBankCode;
    }

    public Integer getScheduleType() {
        return scheduleType;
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

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getBenBankAccountType() {
        return benBankAccountType;
    }

    public String getEwalletAccount() {
        return ewalletAccount;
    }
}
