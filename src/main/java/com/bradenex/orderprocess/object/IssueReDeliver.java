/*
 * Read-only record of a re-delivery issue, parsed from a JSONObject through BaseObj's string
 * helper. It keeps the package order, reason id, status id and created value, all as strings.
 */
package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

public class IssueReDeliver extends BaseObj {

    String package_order = "";
    String reason_id = "";
    String status_id = "";
    String created = "";

    public IssueReDeliver() {
    }

    /**
     * A null object returns early, leaving all four fields as empty strings, the same as the
     * no-argument constructor.
     */
    public IssueReDeliver(JSONObject object) {
        if (object == null)
            return;
        package_order = getStringFromJSON("package_order", object);
        reason_id = getStringFromJSON("reason_id", object);
        status_id = getStringFromJSON("status_id", object);
        created = getStringFromJSON("created", object);
    }

    public String getPackage_order() {
        return package_order;
    }

    public String getReason_id() {
        return reason_id;
    }

    public String getStatus_id() {
        return status_id;
    }

    public String getCreated() {
        return created;
    }
}
