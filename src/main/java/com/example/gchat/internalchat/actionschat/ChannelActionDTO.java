/*
 * Request body for the bulk channel actions, with JSON field names set by Gson SerializedName
 * annotations. The presenter fills in the comma-joined channel ids and, depending on the action,
 * the pin or notification flag. Fields left unset keep their defaults: false, an empty channel id
 * string, a null tag id and 0 for the int flags.
 */
package com.example.gchat.internalchat.actionschat;

import com.google.gson.annotations.SerializedName;

public class ChannelActionDTO {

    @SerializedName("is_all_channel")
    private boolean mIsAllChannel;

    /**
     * Holds one or more channel ids joined with commas, such as "a,b".
     */
    @SerializedName("channel_id")
    private String mChannelsId = "";

    @SerializedName("tag_id")
    private String mTagsId;

    /**
     * 1 or 0 as set by the presenter's unmute and mute actions.
     */
    @SerializedName("is_notifications")
    private int mIsNotification;

    /**
     * 1 to pin and 0 to unpin, taken from needPin in pinChannels.
     */
    @SerializedName("is_pin")
    private int mIsPin;

    public void setAllChannel(boolean allChannel) {
        mIsAllChannel = allChannel;
    }

    public boolean isAllChannel() {
        return mIsAllChannel;
    }

    public void setTagsId(String tagsId) {
        mTagsId = tagsId;
    }

    public String getTagsId() {
        return mTagsId;
    }

    public void setIsNotification(int isNotification) {
        mIsNotification = isNotification;
    }

    public int getIsNotification() {
        return mIsNotification;
    }

    public void setIsPin(int isPin) {
        mIsPin = isPin;
    }

    public int getIsPin() {
        return mIsPin;
    }

    public void setChannelsId(String channelsId) {
        mChannelsId = channelsId;
    }

    public String getChannelsId() {
        return mChannelsId;
    }
}
