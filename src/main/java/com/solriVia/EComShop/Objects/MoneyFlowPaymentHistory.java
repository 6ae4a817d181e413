/*
 * Copies a few payment totals from one JSON object through the BaseObject getters, with no derived
 * values.
 */
package com.solriVia.EComShop.Objects;

import org.json.JSONObject;

public class MoneyFlowPaymentHistory extends BaseObject {
    public double pick_mon = 0;
    public double deliver_fee = 0;
    public double audit_mon = 0;
    /**
     * Read through the long getter, unlike the double-typed amounts around it.
     */
    public long aud_total = 0;
    public double total_fee = 0;

    public MoneyFlowPaymentHistory() {
    }

    public MoneyFlowPaymentHistory(JSONObject object) {
        super(object);

        pick_mon = getDoubleFromJsonObj("pick_mon");
        deliver_fee = getDoubleFromJsonObj("deliver_fee");
        audit_mon = getDoubleFromJsonObj("audit_mon");
        aud_total = getLongFromJsonObj("aud_total");
        // Read through the double getter, so total_fee keeps fractional
        // values.
        total_fee = getDoubleFromJsonObj("total_fee");
    }
}
