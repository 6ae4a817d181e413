/*
 * Holds one chat user read from a JSON object, along with a local selection flag and two int
 * fields that the parser does not fill. The JSON constructor reads identity, phone and station
 * fields through the inherited BaseObj readers. Setters can then replace any value. GroupUserDTO
 * gathers these objects into named lists.
 */
package com.example.gchat.internalchat.searchuser.dto;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

public class ChatUserDTO extends BaseObj {
    private int mUserID;
    private String mUserName, mFullName, mTel, mTel2, mStationName, mGroupName;
    /**
     * The JSON constructor does not read this field, so it stays 0 until setIsActiveVoip is
     * called.
     */
    private int isActiveVoip;
    private int mStationId;
    /**
     * Selection state kept on the object itself, not sent by the server. It starts false for every
     * parsed user and changes only through setSelected.
     */
    private boolean mIsSelected;
    /**
     * Like isActiveVoip, this is not set by the JSON constructor and reads 0 until setStatus is
     * called.
     */
    private int mStatus;

    /**
     * Reads the keys "username", "fullname", "id", "tel", "station_id", "station_name",
     * "group_name" and "tel2". What an absent key produces depends on BaseObj's getStringFromJSON
     * and getIntFromJSON.
     */
    public ChatUserDTO(JSONObject jsonObject) {
        mUserName = getStringFromJSON("username", jsonObject);
        mFullName = getStringFromJSON("fullname", jsonObject);
        mUserID = getIntFromJSON("id", jsonObject);
        mTel = getStringFromJSON("tel", jsonObject);
        mStationId = getIntFromJSON("station_id", jsonObject);
        mStationName = getStringFromJSON("station_name", jsonObject);
        mGroupName = getStringFromJSON("group_name", jsonObject);
        mTel2 = getStringFromJSON("tel2", jsonObject);
        mIsSelected = false;
    }

    public int getUserID() {
        return mUserID;
    }

    public void setUserID(int mID) {
        this.mUserID = mID;
    }

    public String getFullName() {
        return mFullName;
    }

    public void setFullName(String mFullName) {
        this.mFullName = mFullName;
    }

    public String getTel() {
        return mTel;
    }

    public void setTel(String mTel) {
        this.mTel = mTel;
    }

    public String getTel2() {
        return mTel2;
    }

    public void setTel2(String mTel2) {
        this.mTel2 = mTel2;
    }

    public int getStationId() {
        return mStationId;
    }

    public void setStationId(int mStationId) {
        this.mStationId = mStationId;
    }

    public String getStationName() {
        return mStationName;
    }

    public void setStationName(String mStationName) {
        this.mStationName = mStationName;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public void setGroupName(String mGroupName) {
        this.mGroupName = mGroupName;
    }

    public int getIsActiveVoip() {
        return isActiveVoip;
    }

    public void setIsActiveVoip(int activeVoip) {
        isActiveVoip = activeVoip;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String mUserName) {
        this.mUserName = mUserName;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean mSelected) {
        this.mIsSelected = mSelected;
    }
}
