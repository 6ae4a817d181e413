/*
 * Holds a refund issue raised on a package, read from JSON, and decides which action the screen
 * offers for it. A "suspected_loss" issue in status "1" offers a chat with CSKH; every other issue
 * offers proving the value of the goods.
 */
package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class IssuePackageRefund extends BaseObject {
    String id = "", refund_money = "", reason = "", status_id = "", expired_time = "", issue_type = "", confirmed_at = "",
            desc = "";

    public IssuePackageRefund() {

    }

    public IssuePackageRefund(JSONObject response) {
        // super receives the response before the null check, so a null response still reaches
        // BaseObject, and the fields keep their empty defaults.
        super(response);
        if (response == null) return;

        id = getStringFromJsonObj("id");
        refund_money = getStringFromJsonObj("refund_money");
        reason = getStringFromJsonObj("reason");
        status_id = getStringFromJsonObj("status_id");
        expired_time = getStringFromJsonObj("expired_time");
        issue_type = getStringFromJsonObj("issue_type");
        confirmed_at = getStringFromJsonObj("confirmed_at");

        desc = getStringFromJsonObj("desc");
        // Trims both ends and removes the spaces that start a line after a newline: "  a\n   b "
        // becomes "a\nb".
        desc = desc.trim().replaceAll("\n +", "\n");
    }

    public String getId() {
        return id;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus_id() {
        return status_id;
    }

    public String getExpired_time() {
        return expired_time;
    }

    public String getIssue_type() {
        return issue_type;
    }

    public String getConfirmed_at() {
        return confirmed_at;
    }

    public String getDesc() {
        return desc;
    }

    public String getNameAction() {
        if (isChatCSKH()) {
            return "Chat với CSKH";
        } else {
            return "Chứng minh giá trị hàng hóa";
        }
    }

    public boolean isChatCSKH() {
        // Both values must match exactly; any other status or issue type falls through to the
        // value-proof action.
        return status_id.equals("1") && issue_type.equals("suspected_loss");
    }
}
