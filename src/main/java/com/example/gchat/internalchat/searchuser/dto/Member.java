/*
 * Holds one member profile read from JSON, plus two UI flags for membership and checked state. The
 * JSON constructor reads the profile fields and rewrites avatar URLs so they point at the cache
 * host instead of the admin host. The no-arg constructor leaves strings empty and numbers zero, so
 * callers can fill the object through setters.
 */
package com.example.gchat.internalchat.searchuser.dto;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

public class Member extends BaseObj {
    private int id;
    /**
     * These empty defaults hold only for the no-arg constructor. The JSON constructor overwrites
     * them with whatever BaseObj's readers return.
     */
    private String mUserName = "";
    private String mFullName = "";
    private int mStatusId;
    private String mUrlAvatar = "";
    private String mDepartment = "";
    private String mPosition = "";
    private String mStationName = "";
    private int style;
    /**
     * Neither flag comes from JSON. Both start false and change only through their setters.
     */
    private boolean isMember = false;
    private boolean ischecked = false;

    public Member() {
    }

    public Member(JSONObject jsonObject) {
        id = getIntFromJSON("id", jsonObject);
        mUserName = getStringFromJSON("username", jsonObject);
        mFullName = getStringFromJSON("fullname", jsonObject);
        mStatusId = getIntFromJSON("status_id", jsonObject);
        // The position is read from the "position_name" key, and the status from "status_id".
        mPosition = getStringFromJSON("position_name", jsonObject);
        mDepartment = getStringFromJSON("department", jsonObject);
        mStationName = getStringFromJSON("station_name", jsonObject);
        // The raw value goes into a local variable first, so the host check below decides what
        // gets stored.
        String url = getStringFromJSON("avatar", jsonObject);
        // Avatars on the admin host are served from the cache host instead
        if (url.contains("admin.shipping.example")) {
            // replaceFirst takes a regular expression, but "admin" has no special characters, so
            // it matches literally. Only the earliest "admin" anywhere in the string is swapped,
            // which is the host label only when that is where it first appears.
            mUrlAvatar = url.replaceFirst("admin", "cache");
        } else {
            mUrlAvatar = url;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public void setStationName(String stationName) {
        this.mStationName = stationName;
    }
}
