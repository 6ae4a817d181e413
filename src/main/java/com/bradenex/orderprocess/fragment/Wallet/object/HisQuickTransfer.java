/*
 * Holds one count and four money amounts read from same-named JSON keys. MoneyFlow builds it from
 * the total object of its his_quick_transfer section, and the empty constructor keeps all five at
 * zero.
 */
package com.bradenex.orderprocess.fragment.Wallet.object;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class HisQuickTransfer extends BaseObject {

    public int aud_total = 0;
    public double audit_mon = 0;
    public double deliver_fee = 0;
    public double total_fee = 0;
    public double pick_mon = 0;

    public HisQuickTransfer() {

    }

    public HisQuickTransfer(JSONObject jsonObject) {
        super(jsonObject);

        aud_total = getIntFromJsonObj("aud_total");
        audit_mon = getDoubleFromJsonObj("audit_mon");
        deliver_fee = getDoubleFromJsonObj("deliver_fee");
        total_fee = getDoubleFromJsonObj("total_fee");
        pick_mon = getDoubleFromJsonObj("pick_mon");
    }
}
