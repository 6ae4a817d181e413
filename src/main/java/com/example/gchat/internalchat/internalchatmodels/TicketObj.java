package com.example.gchat.internalchat.internalchatmodels;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

/**
 * The "ticket" part of a message, kept as the JSON it came in (an empty object when the message
 * has none).
 */
public class TicketObj extends BaseObject {

    public TicketObj() {
        super();
    }

    public TicketObj(JSONObject json) {
        super(json);
    }

    /** The order of the ticket's package ("package_order"). */
    public String getPackage_order() {
        return getStringFromJsonObj("package_order");
    }
}
