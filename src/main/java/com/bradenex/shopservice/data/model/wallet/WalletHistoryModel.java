/*
 * Describes one wallet transaction: its ids, codes, status strings, creation value, description,
 * amount and fee, sender and receiver names and accounts, an attached BankModel, and activated and
 * expired flags. It is a mutable bean in which every method reads or writes a single field, with
 * no validation or derived values. Any consistency between fields, such as status against
 * statusCode or transCode against subTransCode, is left to the code that fills it.
 */
package com.bradenex.shopservice.data.model.wallet;

import com.bradenex.shopservice.data.model.wallet.bank.BankModel;

public class WalletHistoryModel {
    private String transactionId;
    /**
     * transactionId and id are separate fields; nothing here links or compares them.
     */
    private String id;
    private String transCode;
    private String status;
    /**
     * The creation value is kept as a String and never parsed here, so its format is whatever the
     * setter receives.
     */
    private String create;
    //Transaction content.
    private String description;
    //Amount of transaction.
    private double amount;

    /**
     * fee starts at 0 and activated at false, so a record built without them reads as having no
     * fee and not being activated.
     */
    private double fee = 0;
    private boolean activated = false;
    // Check transaction is expired
    private boolean isExpired = false;


    private String transactionName;

    private String subTransCode;

    private String transferType;

    /**
     * Null until setBankModel runs; the getter returns the stored reference, not a copy, so
     * changes made through it affect this record.
     */
    private BankModel bankModel;

    private String toAccount;

    private String toFullName;

    private String fromFullName;

    private String fromAccount;

    /**
     * statusCode is separate from status, and neither setter updates the other.
     */
    private String statusCode;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCreate() {
        return create;
    }

    public void setCreate(String create) {
        this.create = create;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTransactionName() {
        return transactionName;
    }

    public void setTransactionName(String transactionName) {
        this.transactionName = transactionName;
    }

    public String getSubTransCode() {
        return subTransCode;
    }

    public void setSubTransCode(String subTransCode) {
        this.subTransCode = subTransCode;
    }

    public BankModel getBankModel() {
        return bankModel;
    }

    public void setBankModel(BankModel bankModel) {
        this.bankModel = bankModel;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public String getTransCode() {
        return transCode;
    }

    public void setTransCode(String transCode) {
        this.transCode = transCode;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    /**
     * @return the transferType
     */
    public String getTransferType() {
        return transferType;
    }

    /**
     * @param transferType the transferType to set
     */
    public void setTransferType(String transferType) {
        // Stores the transfer type as given; no set of allowed values is checked.
        this.transferType = transferType;
    }

    public String getToFullName() {
        return toFullName;
    }

    public void setToFullName(String toFullName) {
        this.toFullName = toFullName;
    }

    public String getToAccount() {
        return toAccount;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    /**
     * Check history wallet is expired
     *
     * @return boolean check expired
     */
    public boolean isExpired() {
        return isExpired;
    }

    /**
     * Set value for expired
     *
     * @param expired boolean check expired
     */
    public void setExpired(boolean expired) {
        // Assigns the isExpired field without this. because the parameter is named expired; the
        // getter reuses the field's name.
        isExpired = expired;
    }

    public String getFromFullName() {
        return fromFullName;
    }

    public void setFromFullName(String fromFullName) {
        this.fromFullName = fromFullName;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
