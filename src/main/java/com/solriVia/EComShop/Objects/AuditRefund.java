/*
 * Holds refund totals read from a JSON object through BaseObject's getters: four money amounts and
 * an int count. Missing, null or unparsable fields read as 0, which the empty constructor also
 * leaves.
 */
package com.solriVia.EComShop.Objects;

import org.json.JSONObject;

public class AuditRefund extends BaseObject {
    public double refund_money = 0;
    public double insurance_fee = 0;
    public double transfer_fee = 0;
    public double cashback = 0;
    public int count = 0;

    public AuditRefund() {

    }

    public AuditRefund(JSONObject obj) {
        super(obj);
        refund_money = getDoubleFromJsonObj("refund_money");
        insurance_fee = getDoubleFromJsonObj("insurance_fee");
        transfer_fee = getDoubleFromJsonObj("transfer_fee");
        cashback = getDoubleFromJsonObj("cashback");
        count = getIntFromJsonObj("count");

    }

}
