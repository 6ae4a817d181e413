/*
 * Holds three string values, pick, session_val and deliver, filled either through setters or from
 * a JSONObject by the parent class's string lookup.
 */
package com.example.gchat.internalchat.actionpackage;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

class XfastSession extends BaseObject {
    /**
     * Starts as the empty string, so a no-argument instance returns "" rather than null until a
     * setter changes it.
     */
    public String pick = "";
    public String session_val = "";
    public String deliver = "";

    public XfastSession() {
        super();
    }

    /**
     * Each field takes whatever getStringFromJsonObj returns for its key, replacing the ""
     * default.
     */
    public XfastSession(JSONObject jsonObject) {
        super(jsonObject);
        pick                        = getStringFromJsonObj("pick");
        session_val                 = getStringFromJsonObj("session_val");
        deliver                     = getStringFromJsonObj("deliver");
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
