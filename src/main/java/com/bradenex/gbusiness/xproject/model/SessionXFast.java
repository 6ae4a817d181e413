/*
 * Holds pick content, deliver content and a session value read from JSON through the base object's
 * readers, with @SerializedName giving the matching Gson keys. The setters return this so calls
 * can be chained. toString chooses which content to show from the private type field.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class SessionXFast extends BaseObject {

    @SerializedName("pick")
    private String mPickContent="";

    @SerializedName("deliver")
    private String mDeliverContent="";

    @SerializedName("session_val")
    private String mSessionId="";

    /**
     * Private with no setter, and it starts at 0.
     */
    private int type = 0;

    public SessionXFast(JSONObject jsonObject) {
        super(jsonObject);
        this.mPickContent = this.getStringFromJsonObj("pick");
        this.mDeliverContent = this.getStringFromJsonObj("deliver");
        this.mSessionId = this.getStringFromJsonObj("session_val");
    }

    public String getPickContent() {
        return mPickContent;
    }

    public SessionXFast setPickContent(String mPickContent) {
        this.mPickContent = mPickContent;
        return this;
    }

    public String getDeliverContent() {
        return mDeliverContent;
    }

    public SessionXFast setDeliverContent(String mDeliverContent) {
        this.mDeliverContent = mDeliverContent;
        return this;
    }


    public String getSessionId() {
        return mSessionId;
    }

    public SessionXFast setSessionId(String mSessionId) {
        this.mSessionId = mSessionId;
        return this;
    }

    @Override
    public String toString() {
        // Type 0 shows the pick content. Any other value shows the deliver content.
        if (type == 0) {
            return mPickContent;
        } else {
            return mDeliverContent;
        }
    }

}
