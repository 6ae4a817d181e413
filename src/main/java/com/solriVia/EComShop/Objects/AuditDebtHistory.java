/*
 * Holds a debt audit summary read from a JSON object through BaseObject's getters: one int count
 * and four money amounts. Any field that is missing, null or unparsable stays 0, as the empty
 * constructor leaves them all.
 */
package com.solriVia.EComShop.Objects;

import org.json.JSONObject;

public class AuditDebtHistory extends BaseObject {
    public int aud_total = 0;
    public double audit_mon = 0, deliver_fee = 0, total_fee = 0, pick_mon = 0;

    public AuditDebtHistory() {

    }

    public AuditDebtHistory(JSONObject obj) {
        super(obj);
        aud_total = getIntFromJsonObj("aud_total");
        audit_mon = getDoubleFromJsonObj("audit_mon");
        deliver_fee = getDoubleFromJsonObj("deliver_fee");
        total_fee = getDoubleFromJsonObj("total_fee");
        pick_mon = getDoubleFromJsonObj("pick_mon");

    }

}
