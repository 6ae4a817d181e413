/*
 * Holds refund audit totals: a count, read as an int, and monetary amounts stored as doubles. The
 * values come from JSON keys of the same names through the inherited int and double helpers, or
 * stay zero.
 */
package com.solriVia.EComShop.Objects;

import org.json.JSONObject;

public class RefundAuditHistory extends BaseObject {

    public int audit_refund_total = 0;
    public double refund_money = 0; // Số tiền hoàn trả khi shop khách
    public double insurance_fee = 0;
    public double transfer_fee = 0;
    public double total_fee = 0;
    public double cashback = 0;

    /**
     * Sets every value to zero, which the field initializers have already done.
     */
    public RefundAuditHistory(){
        super();

        audit_refund_total = 0;
        refund_money = 0;
        insurance_fee = 0;
        transfer_fee = 0;
        total_fee = 0;
        cashback = 0;
    }

    public RefundAuditHistory(JSONObject obj) {
        super(obj);

        // Only the count uses the int helper, and every amount below uses the double helper.
        audit_refund_total = getIntFromJsonObj("audit_refund_total");
        refund_money = getDoubleFromJsonObj("refund_money");
        insurance_fee= getDoubleFromJsonObj("insurance_fee");
        transfer_fee = getDoubleFromJsonObj("transfer_fee");
        total_fee = getDoubleFromJsonObj("total_fee");
        cashback = getDoubleFromJsonObj("cashback");
    }
}
