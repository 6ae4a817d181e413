/*
 * Holds the pick, deliver, session value and delayed-delivery date strings of an XFast shipment.
 * The JSON constructor reads them through the base class helper after super(json). Every field
 * starts as an empty string, and session_id is not read from JSON, so it keeps "" unless assigned
 * directly.
 */
package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class ShiftXFastObj extends BaseObject {
    public String pick = "";
    public String session_val = "";
    public String deliver = "";
    public String session_id = "";
    public String date_to_delay_deliver = "";

    /**
     * Leaves every field at its empty-string default.
     */
    public ShiftXFastObj() {
        super();
    }

    public ShiftXFastObj(JSONObject json) {
        super(json);

        pick = getStringFromJsonObj("pick");
        session_val = getStringFromJsonObj("session_val");
        deliver = getStringFromJsonObj("deliver");
        date_to_delay_deliver = getStringFromJsonObj("date_to_delay_deliver");
    }

    public String getPick() {
        return pick;
    }

    public void setPick(String pick) {
        this.pick = pick;
    }

    public String getSession_val() {
        return session_val;
    }

    public void setSession_val(String session_val) {
        this.session_val = session_val;
    }

    public String getDeliver() {
        return deliver;
    }

    public void setDeliver(String deliver) {
        this.deliver = deliver;
    }
}
