/*
 * Gson-mapped payload for a channel action: the channel ID, the tag IDs and names each held as one
 * comma-joined string, notification and pin flags as ints, and an all-channel flag, each mapped to
 * its JSON key through SerializedName.
 */
package com.bradenex.gbusiness.xproject.assigntag.model;

import com.google.gson.annotations.SerializedName;

public class ChannelActionDTO {
    @SerializedName("channel_id")
    private String mChannelsId = "";

    @SerializedName("tag_id")
    private String mTagsId;

    @SerializedName("is_notifications")
    private int mIsNotification;

    @SerializedName("is_pin")
    private int mIsPin;

    @SerializedName("is_all_channel")
    private boolean mIsAllChannel;

    @SerializedName("tag_names")
    private String mTagNames;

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

    public String getTagNames() {
        return mTagNames;
    }

    public void setTagNames(String tagNames) {
        mTagNames = tagNames;
    }
}
