/*
 * Carries a channel's editable fields: name, mode, type, ID, cover image and description. It can
 * be built in three ways: copied from a Conversation, parsed from a JSONObject through the
 * inherited getStringFromJSON helper, or filled field by field with setters. The six
 * @SerializedName fields map to snake_case JSON keys for Gson. The notification flag and member
 * count are extra state that neither filling constructor sets.
 */
package com.example.gchat.internalchat.channeldetails.dto;

import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class UpdateChannelDTO extends BaseObject {
    @SerializedName("channel_name")
    private String channelName;
    @SerializedName("channel_mode")
    private String channelMode;
    @SerializedName("channel_type")
    private String channelType;
    @SerializedName("channel_id")
    private String channelId;
    @SerializedName("cover_img")
    private String coverImg;
    @SerializedName("desc")
    private String desc;

    private boolean isReceiveNotification;
    private int mMemberCount;

    /**
     * Copies five fields from the conversation, and desc stays null. The conversation must be
     * non-null, or the first getter call throws NullPointerException.
     */
    public UpdateChannelDTO(Conversation conversation) {
        this.channelName = conversation.getChannelName();
        this.channelMode = conversation.getChannelMode();
        this.channelType = conversation.getType();
        this.channelId = conversation.getConversationID();
        this.coverImg = conversation.getAvatarConversation();
    }

    public void setReceiveNotification(boolean receiveNotification) {
        isReceiveNotification = receiveNotification;
    }

    public boolean isReceiveNotification() {
        return isReceiveNotification;
    }

    public void setChannelMode(String channelMode) {
        this.channelMode = channelMode;
    }

    public void setMemberCount (int count) {
        this.mMemberCount = count;
    }

    public int getMemberCount () {
        return this.mMemberCount;
    }

    /**
     * Leaves every String null, the flag false and the count 0 until the setters run.
     */
    public UpdateChannelDTO() {
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }


    public UpdateChannelDTO(JSONObject jsonObject) {
        super(jsonObject);
        this.channelName = getStringFromJSON("channel_name", jsonObject);
        this.channelMode = getStringFromJSON("channel_mode", jsonObject);
        this.channelType = getStringFromJSON("channel_type", jsonObject);
        this.channelId = getStringFromJSON("channel_id", jsonObject);
        this.coverImg = getStringFromJSON("cover_img", jsonObject);
        this.desc = getStringFromJSON("desc", jsonObject);
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelMode() {
        return channelMode;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    /**
     * Returns the String field under the Object type, so callers need a cast to use it as text.
     */
    public Object getDesc() {
        return desc;
    }
}
