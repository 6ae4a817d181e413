/*
 * Reads a ticket's id, status id and description from JSON into public string fields that each
 * start as empty strings.
 */
package com.solriVia.EComShop.Objects;

import org.json.JSONObject;

public class Ticket extends BaseObject {
    public String id = "";
    public String status_id = "";
    public String desc = "";

    public Ticket(JSONObject jsonObject) {
        super(jsonObject);
        id = getStringFromJsonObj("id");
        status_id = getStringFromJsonObj("status_id");
        desc = getStringFromJsonObj("desc");
    }
}
