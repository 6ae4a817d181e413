/*
 * Holds a channel id and a message id that Gson reads or writes under the keys channel_id and
 * message_id. Both stay null until set.
 */
package com.example.gchat.internalchat.conversationdetails.dto;

import com.google.gson.annotations.SerializedName;

public class DeleteMessageDTO {

    @SerializedName("channel_id")
    private String mChannelId;

    @SerializedName("message_id")
    private String mMessageId;

    public void setChannelId(String channelId) {
        this.mChannelId = channelId;
    }

    public String getChannelId() {
        return mChannelId;
    }

    public void setMessageId(String messageId) {
        this.mMessageId = messageId;
    }

    public String getMessageId() {
        return mMessageId;
    }
}
