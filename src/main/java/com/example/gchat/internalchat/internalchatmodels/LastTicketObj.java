/*
 * Holds one ticket summary read from a JSON object. The constructor copies type, status, the name
 * fields and the package fields, and wraps the nested sender object. The getters and setters
 * expose these values unchanged. Fields start as empty strings, a fresh SenderObj and status 0, so
 * a null JSON leaves those defaults in place.
 */
package com.example.gchat.internalchat.internalchatmodels;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class LastTicketObj extends BaseObject {

    /**
     * These fields are package-private, so classes in this package can read them directly as well
     * as through the accessors.
     */
    String type = "";
    SenderObj sender = new SenderObj();
    int status;
    String type_name = "";
    String ticket_name = "";
    String package_info = "";
    String package_order = "";

    public LastTicketObj() {
        super();
        status = 0;
    }

    public LastTicketObj(JSONObject json) {
        super(json);
        // Fields are read only when json is non-null; otherwise the declared defaults stay, with
        // status 0 as in the no-argument constructor.
        if (json != null) {
            type = getStringFromJsonObj("type");
            // Replaces the default SenderObj with one built from the nested "sender" object.
            sender = new SenderObj(getJsonObjectFromJsonObj("sender"));
            status = getIntFromJsonObj("status");
            type_name = getStringFromJsonObj("type_name");
            ticket_name = getStringFromJsonObj("ticket_name");
            package_info = getStringFromJsonObj("package_info");
            package_order = getStringFromJsonObj("package_order");
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public SenderObj getSender() {
        return sender;
    }

    public void setSender(SenderObj sender) {
        this.sender = sender;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getTicket_name() {
        return ticket_name;
    }

    public void setTicket_name(String ticket_name) {
        this.ticket_name = ticket_name;
    }

    public String getPackage_info() {
        return package_info;
    }

    public void setPackage_info(String package_info) {
        this.package_info = package_info;
    }

    public String getPackage_order() {
        return package_order;
    }

    public void setPackage_order(String package_order) {
        this.package_order = package_order;
    }
}
