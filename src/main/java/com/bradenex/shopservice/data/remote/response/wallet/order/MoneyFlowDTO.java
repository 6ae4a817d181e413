/*
 * Top-level money-flow payload as Gson reads it: two boolean flags, an int flag, and the nested
 * Next and NextAuditRefund objects that hold the int totals.
 */
package com.bradenex.shopservice.data.remote.response.wallet.order;

import com.google.gson.annotations.SerializedName;

public class MoneyFlowDTO {
    @SerializedName("shop_cash")
    private boolean shopCash;
    /**
     * An int, not a boolean: a missing key leaves 0, and a JSON true or false fails parsing.
     */
    @SerializedName("is_cash_advance")
    private int isCashAdvance;
    @SerializedName("allow_trans_realtime")
    private boolean allowTransRealtime;
    @SerializedName("next_audit_refund")
    private NextAuditRefund nextAuditRefund;
    @SerializedName("next")
    private Next next;

    public Next getNext() {
        return next;
    }

    public NextAuditRefund getNextAuditRefund() {
        return nextAuditRefund;
    }

    public boolean isAllowTransRealtime() {
        return allowTransRealtime;
    }

    public int getIsCashAdvance() {
        return isCashAdvance;
    }

    public boolean isShopCash() {
        return shopCash;
    }

}
