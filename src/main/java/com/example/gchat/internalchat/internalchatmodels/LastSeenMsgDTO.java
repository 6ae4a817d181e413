/*
 * Records that a chat message was read, with ids for the record, the message and the channel. It
 * is built either from a JSONObject or by Gson through the @SerializedName keys.
 */
package com.example.gchat.internalchat.internalchatmodels;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class LastSeenMsgDTO extends BaseObject {
    /**
     * Gson fills readAt from "modified" while the JSONObject constructor reads "read_at", so each
     * path depends on its own key.
     */
    @SerializedName("modified")
    private String readAt;

    @SerializedName("message_id")
    private String messageId;

    @SerializedName("id")
    private String id;

    @SerializedName("channel_id")
    private String channelId;

    /**
     * mStatus is set only by the JSONObject constructor or by Gson; no setter or getter touches
     * it.
     */
    @SerializedName("status")
    private int mStatus;

    public void setReadAt(String seenAt) {
        this.readAt = seenAt;
    }

    public void setMessageId(String msgId) {
        this.messageId = msgId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getReadAt() {
        return readAt;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getId() {
        return id;
    }

    public String getChannelId() {
        return channelId;
    }

    public LastSeenMsgDTO(JSONObject object) {
        super(object);
        // A null object leaves the strings null and mStatus 0, because no field has an
        // initializer.
        if (object == null) return;
        this.readAt = getStringFromJSON("read_at",object);
        this.messageId = getStringFromJSON("message_id",object);
        this.id = getStringFromJSON("id",object);
        this.channelId = getStringFromJSON("channel_id",object);
        this.mStatus = getIntFromJsonObj("status",object);
    }

    public LastSeenMsgDTO() {
    }
}
