/*
 * Holds the last message of a chat channel as Gson decodes it, exposing each field through a
 * getter and deriving a Unix timestamp in seconds from created_at.
 */
package com.bradenex.sendrequireorder.model;

import com.bradenex.orderprocess.fragment.ordermanager.Sender;
import com.bradenex.utils.DateTimeUtils;
import com.google.gson.annotations.SerializedName;

public class LastMessengeObj {
    @SerializedName("channel_name")
    private String channelName;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Decoded as a nested Sender object rather than a plain string.
     */
    @SerializedName("sender")
    private Sender sender;
    @SerializedName("channel_mode")
    private String channelMode;
    @SerializedName("text")
    private String text;
    @SerializedName("channel_type")
    private String channelType;
    @SerializedName("channel_id")
    private String channelId;

    public String getChannelName() {
        return channelName;
    }

    public Sender getSender() {
        return sender;
    }

    public String getChannelMode() {
        return channelMode;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getText() {
        return text;
    }


    public String getChannelType() {
        return channelType;
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * Parses createdAt with the pattern yyyy-MM-dd HH:mm:ss through DateTimeUtils and divides the
     * milliseconds by 1000 with integer division, e.g. 1,700,000,000,123 ms becomes 1,700,000,000
     * s. This method has no null check of its own, so it relies on convertStringToDate returning a
     * Date.
     */
    public long getTimeStamp(){
        return DateTimeUtils.convertStringToDate(createdAt,"yyyy-MM-dd HH:mm:ss").getTime()/1000;
    }
}
