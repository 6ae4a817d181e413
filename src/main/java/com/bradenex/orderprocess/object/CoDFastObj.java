/*
 * Turns one JSON object into a flat value holder: bank details, an audit flag, cashback, transfer
 * and quick fees, a package count and a list of package strings. The constructor calls
 * super(json), then reads each key through the key-only helpers inherited from BaseObject.
 * availableAmount and audit_mon are never read from JSON, so callers fill them through their
 * setters. The remaining members are plain get/set access with no checks.
 */
package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoDFastObj extends BaseObject {


    BankInfoObj bankInfoObj = new BankInfoObj();// "bank_info"
    boolean canAudit = false;// "canAudit"
    double cashback = 0;// "cashback"
    double transfer_fee = 0;//"transfer_fee"
    int availableAmount = 0;
    double quick_fee = 0;// "quick_fee"
    int count_pkg = 0; // "count_pkg"
    List<String> packages = new ArrayList<>();
    double audit_mon = 0;

    public CoDFastObj() {

    }


    public CoDFastObj(JSONObject json) {
        super(json);

        // A null object leaves every field at its default, including an empty bank info and an
        // empty package list.
        if (json == null) return;

        bankInfoObj = new BankInfoObj(getJsonObjectFromJsonObj("bank_info"));
        canAudit = getBooleanFromJsonObj( "canAudit");
        cashback = getDoubleFromJsonObj("cashback");
        transfer_fee = getDoubleFromJsonObj( "transfer_fee");
        quick_fee = getDoubleFromJsonObj("quick_fee");
        count_pkg = getIntFromJsonObj( "count_pkg");
        // The list is only filled when the key exists and the helper returns an array; otherwise
        // it stays empty rather than becoming null.
        if(json.has("packages") ) {

            JSONArray jsonArray = getJsonArrayFromJsonObj("packages");
            if (jsonArray != null) {

                for (int i = 0; i < jsonArray.length(); i++) {
                    // An element that getString rejects is printed and skipped, so the list can
                    // end up shorter than the array, and index i need not match the list position.
                    try {
                        packages.add(jsonArray.getString(i));
                    } catch (JSONException exxx) {
                        exxx.printStackTrace();
                    }
                }
            }
        }

    }

    public BankInfoObj getBankInfoObj() {
        return bankInfoObj;
    }

    public void setBankInfoObj(BankInfoObj bankInfoObj) {
        this.bankInfoObj = bankInfoObj;
    }

    public int getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(int availableAmount) {
        this.availableAmount = availableAmount;
    }


    public double getAudit_mon() {
        return audit_mon;
    }

    public void setAudit_mon(double audit_mon) {
        this.audit_mon = audit_mon;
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

    /**
     * Returns the list itself, so changes a caller makes to it also change this object.
     */
    public List<String> getPackages() {
        return packages;
    }

    /**
     * Stores the reference as given; if null is passed here, later calls to getPackages return
     * null.
     */
    public void setPackages(List<String> packages) {
        this.packages = packages;
    }
}
