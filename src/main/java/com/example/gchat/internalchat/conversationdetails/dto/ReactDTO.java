/*
 * Carries one reaction change on a message as a Gson request body, with the message, the action
 * taken, the reaction value and the channel each mapped to its snake_case key by @SerializedName,
 * and with setters that let a caller change any of them before serializing.
 */
package com.example.gchat.internalchat.conversationdetails.dto;

import com.google.gson.annotations.SerializedName;

public class ReactDTO {
    @SerializedName("message_id")
    private String mMessageId;
    @SerializedName("user_action")
    private String mUserAction;
    @SerializedName("reaction")
    private String mUserReaction;
    @SerializedName("channel_id")
    private String mChannelId;

    public void setChannelId(String channelId) {
        mChannelId = channelId;
    }

    public String getChannelId() {
        return mChannelId;
    }

    /**
     * All four values are taken here; with Gson's default settings, any that is passed as null is
     * left out of the JSON.
     */
    public ReactDTO(String messageId, String userAction, String userReaction, String channelId) {
        mMessageId = messageId;
        mUserAction = userAction;
        mUserReaction = userReaction;
        mChannelId = channelId;
    }

    public String getMessageId() {
        return mMessageId;
    }

    public void setMessageId(String messageId) {
        mMessageId = messageId;
    }

    public String getUserAction() {
        return mUserAction;
    }

    public void setUserAction(String userAction) {
        mUserAction = userAction;
    }

    public String getUserReaction() {
        return mUserReaction;
    }

    public void setUserReaction(String userReaction) {
        mUserReaction = userReaction;
    }
}
