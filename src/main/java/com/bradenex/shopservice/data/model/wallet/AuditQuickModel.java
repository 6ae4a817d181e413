/*
 * Gathers bank account details, an audit permission flag, cashback, fees, an available amount, a
 * package count, a package id list and an audit_mon amount into one mutable bean. Every field
 * starts non-null: strings empty, numbers zero and the list empty, so a fresh instance can be read
 * without null checks.
 */
package com.bradenex.shopservice.data.model.wallet;

import java.util.ArrayList;
import java.util.List;

public class AuditQuickModel {
    /**
     * Fields are package-private, so code in this package can change them without going through
     * the setters.
     */
    String bank_own = "";
    String bank_account = "";
    String bank_name = "";
    String bankCode = "";
    boolean canAudit = false;
    double cashback = 0;
    double transfer_fee = 0;
    /**
     * availableAmount and count_pkg are int while the fee fields are double, so fractional amounts
     * cannot be held in them.
     */
    int availableAmount = 0;
    double quick_fee = 0;
    int count_pkg = 0;
    /**
     * setPackages stores the given reference, so passing null makes getPackages return null, and
     * later changes to the caller's list show through here.
     */
    List<String> packages = new ArrayList<>();
    double audit_mon = 0;

    public String getBank_own() {
        return bank_own;
    }

    public void setBank_own(String bank_own) {
        this.bank_own = bank_own;
    }

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public boolean isCanAudit() {
        return canAudit;
    }

    public void setCanAudit(boolean canAudit) {
        this.canAudit = canAudit;
    }

    public double getCashback() {
        return cashback;
    }

    public void setCashback(double cashback) {
        this.cashback = cashback;
    }

    public double getTransfer_fee() {
        return transfer_fee;
    }

    public void setTransfer_fee(double transfer_fee) {
        this.transfer_fee = transfer_fee;
    }

    public int getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(int availableAmount) {
        this.availableAmount = availableAmount;
    }

    public double getQuick_fee() {
        return quick_fee;
    }

    public void setQuick_fee(double quick_fee) {
        this.quick_fee = quick_fee;
    }

    public int getCount_pkg() {
        return count_pkg;
    }

    public void setCount_pkg(int count_pkg) {
        this.count_pkg = count_pkg;
    }

    public List<String> getPackages() {
        return packages;
    }

    public void setPackages(List<String> packages) {
        this.packages = packages;
    }

    public double getAudit_mon() {
        return audit_mon;
    }

    public void setAudit_mon(double audit_mon) {
        this.audit_mon = audit_mon;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
}
