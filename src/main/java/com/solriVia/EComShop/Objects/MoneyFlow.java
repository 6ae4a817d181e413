/*
 * Builds a money-flow snapshot from one JSON response. The constructor reads the next payment and
 * three flags, then four history sections: his, his_quick_transfer, his_audit_refund and
 * his_audit_debt. Each section has an optional total and an optional list. It then reads
 * next_audit_refund and list_all_bill. Every list item from these sources becomes a
 * MoneyFlowPayment appended to the single paymentList in that order, so the list mixes sources and
 * keeps duplicates. Object fields start as empty instances and are only ever replaced by new ones,
 * so they are non-null after either constructor.
 */
package com.solriVia.EComShop.Objects;

import com.bradenex.orderprocess.fragment.Wallet.object.HisQuickTransfer;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MoneyFlow extends BaseObject {

    /**
     * Replaced only when the "next" key yields an object; otherwise the empty default stays.
     */
    public MoneyFlowNextPayment nextPayment = new MoneyFlowNextPayment();
    public MoneyFlowPaymentHistory paymentHistory = new MoneyFlowPaymentHistory();
    /**
     * Receives list entries from every history section and from list_all_bill, in parse order;
     * nothing here clears or deduplicates it.
     */
    public ArrayList<MoneyFlowPayment> paymentList = new ArrayList<>();
    public AuditRefund nextAuditRefund = new AuditRefund();
    public RefundAuditHistory refundAuditHistory = new RefundAuditHistory();
    public AuditDebtHistory auditDebtHistory = new AuditDebtHistory();
    /**
     * Only the total of his_quick_transfer is stored here; that section's list items go to
     * paymentList.
     */
    public HisQuickTransfer hisQuickTransfer = new HisQuickTransfer();

    public boolean allow_trans_realtime=false;
    public String  is_cash_advance="false"; //trạng thái yêu cầu rút tiền tạm ứng
    public boolean shop_cash=false; // shop có dùng cash advance hay không


    public MoneyFlow(){

    }

    /**
     * Sections are read in a fixed order. Each total and each list has its own try block, so a bad
     * part in one section does not stop later parts or sections from being read.
     */
    public MoneyFlow(JSONObject jsonObject){
        super(jsonObject);

        JSONObject jsonObjectNext = getJsonObjectFromJsonObj("next");
        if (jsonObjectNext != null){
            nextPayment = new MoneyFlowNextPayment(jsonObjectNext);
        }

        allow_trans_realtime = getBooleanFromJsonObj("allow_trans_realtime");
        is_cash_advance = getStringFromJsonObj("is_cash_advance");
        shop_cash = getBooleanFromJsonObj("shop_cash");

        // jsonObject_ is reused for each section; when the helper returns null, that section is
        // skipped and its defaults stay.
        JSONObject jsonObject_ = getJsonObjectFromJsonObj("his");
        if (jsonObject_ != null){
            // The total and the list of "his" are parsed in separate try blocks, so a malformed
            // total still lets the list be read.
            try {
                if (jsonObject_.has("total") && !jsonObject_.isNull("total")){
                    JSONObject totalObject = jsonObject_.getJSONObject("total");
                    paymentHistory = new MoneyFlowPaymentHistory(totalObject);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // If an item fails mid-loop, the entries added before it stay in paymentList and the
            // rest of this list is skipped; the same holds for every list below.
            try {
                if (jsonObject_.has("list") && !jsonObject_.isNull("list")){
                    JSONArray jsonArray = jsonObject_.getJSONArray("list");
                    for (int i=0 ; i< jsonArray.length(); i++){
                        MoneyFlowPayment paymentHis = new MoneyFlowPayment(jsonArray.getJSONObject(i));
                        paymentList.add(paymentHis);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // The has and isNull checks run outside the try, so each try only guards the actual
        // extraction and parsing.
        jsonObject_ = getJsonObjectFromJsonObj("his_quick_transfer");
        if (jsonObject_ != null){
            if (jsonObject_.has("total") && !jsonObject_.isNull("total")){
                try {
                    hisQuickTransfer = new HisQuickTransfer(jsonObject_.getJSONObject("total"));
                }catch (Exception ex){

                }
            }
            if (jsonObject_.has("list") && !jsonObject_.isNull("list")){
                try {
                    JSONArray jsonArray = jsonObject_.getJSONArray("list");
                    for (int i=0 ; i< jsonArray.length(); i++){
                        MoneyFlowPayment paymentHis = new MoneyFlowPayment(jsonArray.getJSONObject(i));
                        paymentList.add(paymentHis);
                    }
                }catch (Exception ex){

                }

            }
        }

        // The refund audit total replaces refundAuditHistory; failures are swallowed silently,
        // leaving the empty default.
        jsonObject_ = getJsonObjectFromJsonObj("his_audit_refund");
        if (jsonObject_ != null){
            if (jsonObject_.has("total") && !jsonObject_.isNull("total")){
                try {
                    refundAuditHistory =  new RefundAuditHistory(jsonObject_.getJSONObject("total"));
                }catch (Exception ex){

                }
            }
            if (jsonObject_.has("list") && !jsonObject_.isNull("list")){
                try {
                    JSONArray jsonArray = jsonObject_.getJSONArray("list");
                    for (int i=0 ; i< jsonArray.length(); i++){
                        MoneyFlowPayment paymentHis = new MoneyFlowPayment(jsonArray.getJSONObject(i));
                        paymentList.add(paymentHis);
                    }
                }catch (Exception ex){

                }
            }
        }

        // The debt audit section follows the same total-then-list pattern, storing its total in
        // auditDebtHistory.
        jsonObject_ = getJsonObjectFromJsonObj("his_audit_debt");
        if (jsonObject_ != null){
            if (jsonObject_.has("total") && !jsonObject_.isNull("total")){
                try {
                    auditDebtHistory =  new AuditDebtHistory(jsonObject_.getJSONObject("total"));
                }catch (Exception ex){

                }
            }
            if (jsonObject_.has("list") && !jsonObject_.isNull("list")){
                try {
                    JSONArray jsonArray = jsonObject_.getJSONArray("list");
                    for (int i=0 ; i< jsonArray.length(); i++){
                        MoneyFlowPayment paymentHis = new MoneyFlowPayment(jsonArray.getJSONObject(i));
                        paymentList.add(paymentHis);
                    }
                }catch (Exception ex){

                }
            }
        }

        jsonObject_ = getJsonObjectFromJsonObj("next_audit_refund");
        if (jsonObject_ != null){
            // Unlike the history sections, next_audit_refund is passed whole to AuditRefund, with
            // no total or list lookup.
            nextAuditRefund = new AuditRefund(jsonObject_);
        }

        // list_all_bill is a top-level array whose items are appended last, after all history
        // lists.
        JSONArray jsonArray = getJsonArrayFromJsonObj("list_all_bill");
        if (jsonArray != null){
            try {
                for (int i=0;i<jsonArray.length();i++){
                    jsonObject_ = jsonArray.getJSONObject(i);
                    MoneyFlowPayment paymentHis = new MoneyFlowPayment(jsonObject_);
                    paymentList.add(paymentHis);
                }
            }catch (Exception ex){

            }
        }

    }
}
