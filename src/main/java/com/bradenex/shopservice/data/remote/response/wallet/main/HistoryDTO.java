/*
 * Describes one wallet history entry as Gson reads it: ids, dates and codes as strings, amount and
 * fee as boxed doubles, a nested bank object, a transfer type and sender and receiver details.
 * Gson fills every field from the key in its annotation. Only fee and fromBankAccount have
 * setters, so those two can be overwritten after parsing.
 */
package com.bradenex.shopservice.data.remote.response.wallet.main;

import com.bradenex.shopservice.data.remote.response.wallet.bank.BankDTO;
import com.google.gson.annotations.SerializedName;

public class HistoryDTO {
    /**
     * Declared as String, so a numeric JSON id such as 12345 is kept as the text "12345" rather
     * than failing; transactionId below works the same way.
     */
    @SerializedName("id")
    private String id;
    /**
     * The key is createdAt while the field and getter say createAt; only the annotation decides
     * the JSON name.
     */
    @SerializedName("createdAt")
    private String createAt;
    @SerializedName("description")
    private String description;
    /**
     * Boxed Double, so it is null when the key is absent or null, and callers must check before
     * unboxing.
     */
    @SerializedName("amount")
    private Double amount;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("accountNo")
    private String accountNo;
    @SerializedName("userId")
    private String userId;
    @SerializedName("valueDate")
    private String valueDate;
    @SerializedName("transCode")
    private String transCode;
    @SerializedName("subTransCode")
    private String subTransCode;
    @SerializedName("transactionName")
    private String transactionName;
    /**
     * Parsed from a nested JSON object into BankDTO; a missing key leaves it null.
     */
    @SerializedName("bank")
    private BankDTO bank;
    @SerializedName("status")
    private String status;
    @SerializedName("statusCode")
    private String statusCode;

    @SerializedName("transferType")
    private String transferType;

    @SerializedName("fromFullName")
    private String fromFullName;
    @SerializedName("fromMobile")
    private String fromMobile;

    /**
     * The to* fields are flat strings read alongside the nested bank object. Each is read on its
     * own, so either may be present without the other.
     */
    @SerializedName("toAccount")
    private String toAccount;
    @SerializedName("toFullName")
    private String toFullName;
    @SerializedName("toMobile")
    private String toMobile;
    @SerializedName("toBankAccountType")
    private String toBankAccountType;
    @SerializedName("toBankCode")
    private String toBankCode;
    @SerializedName("toBankName")
    private String toBankName;
    @SerializedName("toBankLogo")
    private String toBankLogo;

    /**
     * Like amount, fee stays null when absent; setFee can replace it after parsing.
     */
    @SerializedName("fee")
    private Double fee;
    @SerializedName("fromBankAccount")
    private String fromBankAccount;


    public String getId() {
        return id;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getDescription() {
        return description;
    }

    public Double getAmount() {
        return amount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getUserId() {
        return userId;
    }

    public String getValueDate() {
        return valueDate;
    }

    public String getTransCode() {
        return transCode;
    }

    public String getSubTransCode() {
        return subTransCode;
    }

    public String getTransactionName() {
        return transactionName;
    }

    public BankDTO getBank() {
        return bank;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getTransferType() {
        return transferType;
    }

    public String getFromFullName() {
        return fromFullName;
    }

    public String getFromMobile() {
        return fromMobile;
    }

    public String getToAccount() {
        return toAccount;
    }

    public String getToFullName() {
        return toFullName;
    }

    public String getToMobile() {
        return toMobile;
    }

    public String getToBankAccountType() {
        return toBankAccountType;
    }

    public String getToBankName() {
        return toBankName;
    }

    public String getToBankCode() {
        return toBankCode;
    }
    public String getToBankLogo() {
        return toBankLogo;
    }

    public Double getFee() {
        return fee;
    }

    /**
     * Overwrites the parsed fee; passing null clears it.
     */
    public void setFee(Double fee) {
        this.fee = fee;
    }

    public String getFromBankAccount() {
        return fromBankAccount;
    }

    /**
     * Overwrites the parsed source account, and this value is what a later Gson serialization of
     * the object writes under fromBankAccount.
     */
    public void setFromBankAccount(String fromBankAccount) {
        this.fromBankAccount = fromBankAccount;
    }
}
