/*
 * Holds the details of one transaction as plain fields with no validation. It has four amounts as
 * long, which default to 0 when unset, and eleven strings, which default to null. Twelve setters
 * return this so calls can be chained. The setters for mContent, mDescription and mStatusCode
 * return void, so each must be called as its own statement.
 */
package com.bradenex.shopwallet.ui.main.withdraw.v2;

public class TransactionSuccessData {
    /**
     * Stored as given; nothing here derives it from money and fee or checks that they add up.
     */
    private long totalMoney;
    private long money;
    private long fee;
    private long balance;
    private String transactionType;
    /**
     * orders and totalOrder are strings, so their format is whatever the caller sets.
     */
    private String orders;
    private String totalOrder;
    /**
     * Kept as text; no parsing or time-zone handling happens in this class.
     */
    private String time;
    private String name;
    private String banking;
    private String account;
    private String transactionId;
    private String mContent;
    private String mDescription;
    private String mStatusCode;
    public long getTotalMoney() {
        return totalMoney;
    }

    public TransactionSuccessData setTotalMoney(long totalMoney) {
        this.totalMoney = totalMoney;
        return this;
    }

    public long getMoney() {
        return money;
    }

    public TransactionSuccessData setMoney(long money) {
        this.money = money;
        return this;
    }

    public long getFee() {
        return fee;
    }

    public TransactionSuccessData setFee(long fee) {
        this.fee = fee;
        return this;
    }

    public long getBalance() {
        return balance;
    }

    public TransactionSuccessData setBalance(long balance) {
        this.balance = balance;
        return this;
    }

    public String getTime() {
        return time;
    }

    public TransactionSuccessData setTime(String time) {
        this.time = time;
        return this;
    }

    public String getOrders() {
        return orders;
    }

    public TransactionSuccessData setOrders(String orders) {
        this.orders = orders;
        return this;
    }

    public String getTotalOrder() {
        return totalOrder;
    }

    public TransactionSuccessData setTotalOrder(String totalOrder) {
        this.totalOrder = totalOrder;
        return this;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public TransactionSuccessData setTransactionType(String transactionType) {
        this.transactionType = transactionType;
        return this;
    }

    public String getBanking() {
        return banking;
    }

    public TransactionSuccessData setBanking(String banking) {
        this.banking = banking;
        return this;
    }

    public String getName() {
        return name;
    }

    public TransactionSuccessData setName(String name) {
        this.name = name;
        return this;
    }

    public String getAccount() {
        return account;
    }

    public TransactionSuccessData setAccount(String account) {
        this.account = account;
        return this;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public TransactionSuccessData setTransactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    public String getmContent() {
        return mContent;
    }

    /**
     * Returns void, unlike the setters above, so it cannot follow them in a chain.
     */
    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    public String getmDescription() {
        return mDescription;
    }

    public void setmDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    /**
     * This accessor pair drops the m prefix, unlike getmContent and getmDescription. The property
     * name is therefore statusCode, while the field is mStatusCode.
     */
    public String getStatusCode() {
        return mStatusCode;
    }

    public void setStatusCode(String statusCode) {
        this.mStatusCode = statusCode;
    }
}
