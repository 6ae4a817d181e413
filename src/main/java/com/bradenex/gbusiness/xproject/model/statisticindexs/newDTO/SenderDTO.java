package com.bradenex.gbusiness.xproject.model.statisticindexs.newDTO;

import com.bradenex.gbusiness.xproject.model.BaseObject;

import org.json.JSONObject;

/**
 * Who wrote a comment: name, avatar and user type ("facebooker" for a customer, else the page).
 * The empty one keeps "" in every field.
 */
public class SenderDTO extends BaseObject {

    private String name = "";
    private String avatar = "";
    private String userType = "";

    public SenderDTO() {
    }

    public SenderDTO(JSONObject jsonObj) {
        super(jsonObj);
        this.name = getStringFromJsonObj("fullname", getStringFromJsonObj("name"));
        this.avatar = getStringFromJsonObj("avatar");
        this.userType = getStringFromJsonObj("user_type");
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserType() {
        return userType;
    }
}
