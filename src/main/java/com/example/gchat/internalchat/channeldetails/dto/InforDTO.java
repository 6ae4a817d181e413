/*
 * Holds a channel's settings from the channel_info object as Gson maps them: mode and type
 * strings, a notification flag, two ids and a favourite flag. Mode and type have getters only, so
 * their values come solely from the JSON.
 */
package com.example.gchat.internalchat.channeldetails.dto;

import com.google.gson.annotations.SerializedName;

public class InforDTO {
    @SerializedName("channel_mode")
    private String mChannelMode ;
    @SerializedName("channel_type")
    private String mChannelType;
    @SerializedName("is_notification")
    private boolean mIsNotification;
    @SerializedName("id")
    private String mId;
    @SerializedName("channel_id")
    private String mChannelId;
    /**
     * Kept as an int, while is_notification is read as a boolean.
     */
    @SerializedName("is_favorite")
    private int mIsFavorite;


    public String getChannelMode() {
        return mChannelMode;
    }

    public String getChannelType() {
        return mChannelType;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getChannelId() {
        return mChannelId;
    }

    public void setChannelId(String channelId) {
        this.mChannelId = channelId;
    }

    public boolean isNotification() {
        return mIsNotification;
    }

    public void setNotification(boolean notification) {
        mIsNotification = notification;
    }

    public int getIsFavorite() {
        return mIsFavorite;
    }

    public void setIsFavorite(int isFavorite) {
        mIsFavorite = isFavorite;
    }
}
