/*
 * Holds one chat entry from a package log: the sender, the message text, channel details and a
 * creation time, all filled by Gson. There are only getters, so the object is read-only after it
 * is deserialized.
 */
package com.bradenex.shopservice.data.remote.response.order.logs;

import com.google.gson.annotations.SerializedName;

public class PackageLogChat {
    @SerializedName("sender")
    private Sender sender;
    @SerializedName("text")
    private String text;
    /**
     * None of these fields has an initial value. Any key missing from the payload leaves its field
     * null, and the matching getter returns null.
     */
    @SerializedName("channel_id")
    private String channelId;
    @SerializedName("channel_name")
    private String channelName;
    @SerializedName("channel_type")
    private String channelType;
    @SerializedName("channel_mode")
    private String channelMode;
    /**
     * Kept as the raw string from the payload. This class does not parse it.
     */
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
}
