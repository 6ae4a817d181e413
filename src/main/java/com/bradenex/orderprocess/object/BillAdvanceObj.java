/*
 * Reads a cash-advance bill from a JSON reply that nests the bill under CashAdvanceBill and the
 * shop's bank details under Shop. It flattens both into one object with getters and setters. Every
 * value, amounts included, is stored as the string the helpers return, so callers must parse
 * numbers themselves.
 */
package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

/**
 * Extends BaseObj rather than BaseObject and never passes the JSON to a super constructor, so
 * every read names the JSON object it comes from.
 */
public class BillAdvanceObj extends BaseObj {
    String bill_id ="";
    String bill_code ="";
    String total ="";
    String cash ="";
    String cash_advance_fee ="";
    String transfer_fee ="";
    String audit_at ="";
    String created ="";

    /**
     * audit_at is filled from the bill object like created, but it has a getter only.
     */
    public String getAudit_at() {
        return audit_at;
    }

    String against_bank_name ="";
    String against_bank_account ="";
    String against_bank_brand ="";
    String against_bank_own ="";


    public BillAdvanceObj(){

    }
    public BillAdvanceObj(JSONObject obj){
        // With null input all fields stay empty strings.
        if(obj==null)return;

        // Keys are read from the nested object, not from the top level. A reply with
        // CashAdvanceBill holding bill_code X gives bill_code X, while a bill_code key at the top
        // level would be ignored.
        JSONObject objBill = getJSONObjectFromJSON("CashAdvanceBill",obj);
        bill_id = getStringFromJSON("bill_id",objBill);
        bill_code = getStringFromJSON("bill_code",objBill);
        total = getStringFromJSON("total",objBill);
        cash = getStringFromJSON("cash",objBill);
        cash_advance_fee = getStringFromJSON("cash_advance_fee",objBill);
        transfer_fee = getStringFromJSON("transfer_fee",objBill);
        created = getStringFromJSON("created",objBill);
        audit_at = getStringFromJSON("audit_at",objBill);

        // The four against_bank fields come from the sibling Shop object, not from the bill.
        JSONObject shopObj = getJSONObjectFromJSON("Shop",obj);
        against_bank_name = getStringFromJSON("against_bank_name",shopObj);
        against_bank_account = getStringFromJSON("against_bank_account",shopObj);
        against_bank_brand = getStringFromJSON("against_bank_brand",shopObj);
        against_bank_own = getStringFromJSON("against_bank_own",shopObj);
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getBill_code() {
        return bill_code;
    }

    public void setBill_code(String bill_code) {
        this.bill_code = bill_code;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getCash_advance_fee() {
        return cash_advance_fee;
    }

    public void setCash_advance_fee(String cash_advance_fee) {
        this.cash_advance_fee = cash_advance_fee;
    }

    public String getTransfer_fee() {
        return transfer_fee;
    }

    public void setTransfer_fee(String transfer_fee) {
        this.transfer_fee = transfer_fee;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getAgainst_bank_name() {
        return against_bank_name;
    }

    public void setAgainst_bank_name(String against_bank_name) {
        this.against_bank_name = against_bank_name;
    }

    public String getAgainst_bank_account() {
        return against_bank_account;
    }

    public void setAgainst_bank_account(String against_bank_account) {
        this.against_bank_account = against_bank_account;
    }

    public String getAgainst_bank_brand() {
        return against_bank_brand;
    }

    public void setAgainst_bank_brand(String against_bank_brand) {
        this.against_bank_brand = against_bank_brand;
    }

    public String getAgainst_bank_own() {
        return against_bank_own;
    }

    public void setAgainst_bank_own(String against_bank_own) {
        this.against_bank_own = against_bank_own;
    }
}
