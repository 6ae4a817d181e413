/*
 * Gson model of a chat message preview: the JSON keys named in SerializedName fill the private
 * fields, which are exposed through getters only.
 */
package com.bradenex.orderprocess.fragment.ordermanager;

import com.bradenex.utils.DateTimeUtils;
import com.google.gson.annotations.SerializedName;

public class LastMessengeObj {
    @SerializedName("text")
    private String text;
    @SerializedName("sender")
    private Sender sender;
    @SerializedName("channel_type")
    private String channelType;
    @SerializedName("channel_name")
    private String channelName;
    @SerializedName("channel_mode")
    private String channelMode;
    @SerializedName("channel_id")
    private String channelId;
    @SerializedName("created_at")
    private String createdAt;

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
     * Parses created_at as yyyy-MM-dd HH:mm:ss through DateTimeUtils and divides the epoch
     * milliseconds by 1000 with integer division, so 1500 ms becomes 1 second.
     */
    public long getTimeStamp(){
        return  DateTimeUtils.convertStringToDate(createdAt,"yyyy-MM-dd HH:mm:ss").getTime()/1000;
    }

}
