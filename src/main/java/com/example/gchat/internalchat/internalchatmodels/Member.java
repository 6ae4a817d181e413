/*
 * Represents one member entry built from a JSON object, with keys such as username, fullname,
 * status_id and role mapped onto the fields. The JSON constructor reads every parsed field and
 * rewrites the avatar URL before storing it. The no-argument constructor leaves all strings empty
 * and all numbers zero. The isMember and ischecked flags are never read from JSON, so they hold
 * only what their setters assign. setUserIdMention returns this, so calls to it can be chained.
 */
package com.example.gchat.internalchat.internalchatmodels;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class Member extends BaseObject {
    private String id = "";
    private String mUserIdMention = "";
    private String mUserName = "";
    private String mFullName = "";
    private String mUrlAvatar = "";
    private String mDepartment = "";
    private String mPosition = "";
    private String mStationName = "";
    private int mStatusId;
    /**
     * This flag is set only through setMember, so it is false for any freshly parsed member.
     */
    private boolean isMember = false;
    private boolean ischecked = false;
    private int role = 0;
    /**
     * These annotations give the JSON names Gson uses for type and text; the JSONObject
     * constructor reads the same keys itself.
     */
    @SerializedName("type")
    private String type = "";
    @SerializedName("text")
    private String text = "";
    private int style;

    public Member() {
        super();
    }

    public Member(JSONObject json) {
        // Calls the no-argument super constructor, so json is passed to every getter below
        // explicitly.
        super();
        id = getStringFromJsonObj("id", json);
        mUserName = getStringFromJsonObj("username", json);
        mFullName = getStringFromJsonObj("fullname", json);
        mStatusId = getIntFromJsonObj("status_id", json);
        mPosition = getStringFromJsonObj("position_name", json);
        mDepartment = getStringFromJsonObj("department", json);
        mStationName = getStringFromJsonObj("station_name", json);
        // Kept in a local so the host rewrite below can run before the field is set.
        String urlAvatar = getStringFromJsonObj("avatar", json);
        type = getStringFromJSON("type", json);
        text = getStringFromJSON("text", json);
        mUserIdMention = getStringFromJSON("user_id", json);
        role = getIntFromJsonObj("role", json);
        // Admin-host avatars are served from the cache host instead
        if (urlAvatar.contains("admin.shipco.example")) {
            // replaceFirst changes only the first "admin" found anywhere in the URL string; URLs
            // that fail the check above keep their value unchanged.
            urlAvatar = urlAvatar.replaceFirst("admin", "cache");
        }
        mUrlAvatar = urlAvatar;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String mUserName) {
        this.mUserName = mUserName;
    }

    public String getFullName() {
        return mFullName;
    }

    public void setFullName(String mFullName) {
        this.mFullName = mFullName;
    }

    public int getStatusId() {
        return mStatusId;
    }

    public void setStatusId(int mStatusId) {
        this.mStatusId = mStatusId;
    }

    public String getUrlAvatar() {
        return mUrlAvatar;
    }

    public void setUrlAvatar(String mUrlAvatar) {
        this.mUrlAvatar = mUrlAvatar;
    }

    public String getDepartment() {
        return mDepartment;
    }

    public void setDepartment(String mDepartment) {
        this.mDepartment = mDepartment;
    }

    public String getPosition() {
        return mPosition;
    }

    public void setPosition(String mPosition) {
        this.mPosition = mPosition;
    }

    public boolean isMember() {
        return isMember;
    }

    public void setMember(boolean member) {
        isMember = member;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public String getStationName() {
        return mStationName;
    }

    public void setStationName(String mStationName) {
        this.mStationName = mStationName;
    }

    public String getUserIdMention() {
        return mUserIdMention;
    }

    /**
     * Returns this so a Member can be set up in one chained expression, e.g. new
     * Member().setUserIdMention(id).
     */
    public Member setUserIdMention(String mUserIdMention) {
        this.mUserIdMention = mUserIdMention;
        return this;
    }
}
