/*
 * Holds one staff member's id, username, full name, avatar, department and review flag. It is
 * built either from five strings or from a JSONObject, and carries an isSelected flag that only
 * outside code changes.
 */
package com.bradenex.orderprocess.fragment.RateOrder;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class StaffObj extends BaseObject {

    public String id = "";
    public String username = "";
    public String fullname = "";
    public String avatar = "";
    public String department = "";
    public boolean review = false;
    public boolean isSelected = false;

    public StaffObj(String id,String username,String fullname,String avatar,String department) {
        this.id = id;
        this.username = username;
        this.fullname = fullname;
        this.avatar = avatar;
        this.department = department;
    }
    /**
     * Reads the keys id, username, fullname, avatar, department and review through BaseObject
     * helpers. isSelected is not read and stays false.
     */
    public StaffObj (JSONObject object){
        super(object);
        this.id = getStringFromJSON("id",object);
        this.username = getStringFromJSON("username",object);
        this.fullname = getStringFromJSON("fullname",object);
        this.avatar = getStringFromJSON("avatar",object);
        this.department = getStringFromJSON("department",object);
        this.review = getBooleanFromJsonObj("review",object);
    }
}
