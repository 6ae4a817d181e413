/*
 * Holds a bank account's owner, number and bank name, read through BaseObject's JSON helpers, with
 * plain getters and setters.
 */
package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class BankInfoObj extends BaseObject {
    String bank_own ="";
    String bank_account ="";
    String bank_name ="";


    public BankInfoObj(){

    }
    public BankInfoObj(JSONObject obj){
        super(obj);
        // The null check comes after super(obj), so the base constructor also runs with null. The
        // fields then keep their empty-string defaults.
        if(obj==null)return;
        bank_own = getStringFromJsonObj("bank_own");
        bank_account =  getStringFromJsonObj("bank_account");
        bank_name =  getStringFromJsonObj("bank_name");
    }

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
}
