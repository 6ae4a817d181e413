/*
 * Maps one JSON object onto a flat record of strings, amounts and flags by calling the BaseObject
 * getters key by key. The only derived value is isAdvance, which is set from the text of bill_code
 * after everything else has been read.
 */
package com.solriVia.EComShop.Objects;

import org.json.JSONObject;

public class MoneyFlowPayment extends BaseObject {
    public String bill_id = "";
    public String bill = "";
    public int total = 0;
    public double pick_mon = 0;
    public double deliver_fee = 0;
    public double audit_mon = 0;
    public String email_sent_at = "";
    public String transferred_at = "";
    public double total_fee = 0;
    public double refund_money = 0;
    public double insurance_fee = 0;
    public double transfer_fee = 0;
    public double cash_advance = 0;
    public double cashback = 0;
    public int is_debt = 0;
    public String b_stat = "";
    public String cod_stat = "";
    public String cod_time = "";
    public String refund_time = "";
    public String created = "";
    public boolean audit_quick_transfer = false;
    public String audit_cash_transfer_id = "";
    public String audit_cash_station = "";
    public boolean audit_cash = false;
    public String audit_cash_deadline = "";
    public String audit_cash_transfer = "";
    public double audit_cash_fee = 0;
    /**
     * Never read from the JSON; the constructor sets it to true only when bill_code contains "UT",
     * and otherwise it keeps its false initializer.
     */
    public boolean isAdvance = false;
    public String bill_code = "";
    public String audit_at = "";
    public double cash = 0;
    public double cash_advance_fee = 0;

    /**
     * Leaves all fields at their initializers, including isAdvance as false.
     */
    public MoneyFlowPayment() {
    }

    /**
     * Each field is assigned from the key of the same name, and bill_code must be read before the
     * isAdvance check at the end.
     */
    public MoneyFlowPayment(JSONObject object) {
        super(object);

        bill_id = getStringFromJsonObj("bill_id");
        bill = getStringFromJsonObj("bill");
        total = getIntFromJsonObj("total");
        pick_mon = getDoubleFromJsonObj("pick_mon");
        deliver_fee = getDoubleFromJsonObj("deliver_fee");
        audit_mon = getDoubleFromJsonObj("audit_mon");
        email_sent_at = getStringFromJsonObj("email_sent_at");
        transferred_at = getStringFromJsonObj("transferred_at");
        cash_advance = getDoubleFromJsonObj("cash_advance");
        audit_at = getStringFromJsonObj("audit_at");
        total_fee = getDoubleFromJsonObj("total_fee");
        refund_money = getDoubleFromJsonObj("refund_money");
        insurance_fee = getDoubleFromJsonObj("insurance_fee");
        transfer_fee = getDoubleFromJsonObj("transfer_fee");
        cashback = getDoubleFromJsonObj("cashback");
        is_debt = getIntFromJsonObj("is_debt");
        b_stat = getStringFromJsonObj("b_stat");
        cod_stat = getStringFromJsonObj("cod_stat");
        cod_time = getStringFromJsonObj("cod_time");
        refund_time = getStringFromJsonObj("refund_time");
        created = getStringFromJsonObj("created");
        audit_cash_deadline = getStringFromJsonObj("audit_cash_deadline");
        audit_cash_transfer_id = getStringFromJsonObj("audit_cash_transfer_id");
        audit_quick_transfer = getBooleanFromJsonObj("audit_quick_transfer");
        audit_cash = getBooleanFromJsonObj("audit_cash");
        audit_cash_station = getStringFromJsonObj("audit_cash_station");
        audit_cash_transfer = getStringFromJsonObj("audit_cash_transfer");
        audit_cash_fee = getDoubleFromJsonObj("audit_cash_fee");
        bill_code = getStringFromJsonObj("bill_code");
        cash = getDoubleFromJsonObj("cash");
        cash_advance_fee = getDoubleFromJsonObj("cash_advance_fee");
        // Case-sensitive substring test anywhere in the code: "UT12" or "AUT9" set isAdvance to
        // true, while "ut12" leaves it false.
        if (bill_code.contains("UT")) {
            isAdvance = true;
        }
    }
}
