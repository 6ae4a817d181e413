/*
 * Holds one user attached to a ticket, filled by getDataFromJson from one entry of the detail
 * IssuesUser array. Ticket keeps only instances whose id ends up non-zero. Only present, non-null
 * keys overwrite fields, and toString returns fullName.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

public class UserTicket extends BaseObj {
    public int id = 0;
    public String userName = "";
    public String fullName = "";
    public String groupname = "";
    public int userId = 0;
    public int issueId = 0;
    /**
     * getDataFromJson never sets birthday, phone, type, warehouse, possion or city, so it leaves
     * them at null or 0.
     */
    public String birthday;
    public String phone;
    public String stationName = "";
    public int type;
    public String warehouse;
    public String possion;
    public String city;
    /**
     * Not read from JSON; starts false on every new instance.
     */
    public boolean isSelected = false;

    public UserTicket() {

    }

    public UserTicket(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Returns this. Missing or null keys keep the current values, so id stays 0 when absent, and
     * Ticket uses that value to drop the entry.
     */
    public UserTicket getDataFromJson(JSONObject json) {
        if (json.has("id") && !json.isNull("id")) {
            this.id = getIntFromJSON("id", json);
        }
        if (json.has("issue_id") && !json.isNull("issue_id")) {
            this.issueId = getIntFromJSON("issue_id", json);
        }
        if (json.has("fullname") && !json.isNull("fullname")) {
            this.fullName = getStringFromJSON("fullname", json);
        }
        if (json.has("username") && !json.isNull("username")) {
            this.userName = getStringFromJSON("username", json);
        }
        if (json.has("group_name") && !json.isNull("group_name")) {
            this.groupname = getStringFromJSON("group_name", json);
        }
        if (json.has("user_id") && !json.isNull("user_id")) {
            this.userId = getIntFromJSON("user_id", json);
        }
        if (json.has("station_name") && !json.isNull("station_name")) {
            this.stationName = getStringFromJSON("station_name", json);
        }

        return this;
    }


    @Override
    public String toString() {
        return fullName;
    }
}
