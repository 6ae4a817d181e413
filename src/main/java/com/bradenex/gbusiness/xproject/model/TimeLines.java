/*
 * One timeline entry read from JSON: the constructor copies six keys into string fields, and Gson
 * annotations map the same keys for serialization. No field is parsed further; sent_time in
 * particular stays the raw string.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class TimeLines extends BaseObject {
    /**
     * The JSON key is "_id", not "id".
     */
    @SerializedName("_id")
    private String id = "";
    @SerializedName("type")
    private String mType = "";
    @SerializedName("channel")
    private String mChannel = "";
    @SerializedName("pid")
    private String mPid = "";
    @SerializedName("text")
    private String mText = "";
    /**
     * The field is mSendTime while the JSON key is "sent_time".
     */
    @SerializedName("sent_time")
    private String mSendTime = "";

    /**
     * Each assignment replaces the "" default with whatever the helper returns for that key, so a
     * missing key leaves whatever value the helper yields for it.
     */
    public TimeLines(JSONObject jsonObject) {
        super(jsonObject);
        id = getStringFromJsonObj("_id");
        mPid = getStringFromJsonObj("pid");
        mChannel = getStringFromJsonObj("channel");
        mSendTime = getStringFromJsonObj("sent_time");
        mText = getStringFromJsonObj("text");
        mType = getStringFromJsonObj("type");
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The accessors keep the m prefix in their names, e.g. getmType and setmType.
     */
    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public String getmChannel() {
        return mChannel;
    }

    public void setmChannel(String mChannel) {
        this.mChannel = mChannel;
    }

    public String getmPid() {
        return mPid;
    }

    public void setmPid(String mPid) {
        this.mPid = mPid;
    }

    public String getmText() {
        return mText;
    }

    public void setmText(String mText) {
        this.mText = mText;
    }

    public String getmSendTime() {
        return mSendTime;
    }

    public void setmSendTime(String mSendTime) {
        this.mSendTime = mSendTime;
    }
}
