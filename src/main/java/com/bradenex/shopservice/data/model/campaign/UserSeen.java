/*
 * Records that a user has seen a message in a channel: who read it, when, and their display
 * details. An object is filled either by the constructor from a flat JSON record or by
 * parseDataSocket from a socket payload whose user fields sit in a nested "sender" object. Setters
 * return this so several can be chained.
 */
package com.bradenex.shopservice.data.model.campaign;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

public class UserSeen extends BaseObj {
    private String id = "";
    private String channelId = "";
    private String userId = "";
    private String userType = "";
    private String uKey = "";
    private String readAt = "";
    private String avatar = "";
    private String fullName = "";
    /**
     * Unlike the other text fields, messageId has no empty default and is null until it is filled.
     */
    private String messageId;
    private String userName = "";

    public UserSeen(){}

    public UserSeen(JSONObject json) {
        this.id = getStringFromJSON("id", json);
        this.channelId = getStringFromJSON("channel_id", json);
        this.userId = getStringFromJSON("user_id", json);
        // userType is read from the "type" key and uKey from "u_key".
        this.userType = getStringFromJSON("type", json);
        this.messageId = getStringFromJSON("message_id", json);
        this.uKey = getStringFromJSON("u_key", json);
        this.readAt = getStringFromJSON("read_at", json);
        this.userName = getStringFromJSON("username", json);
        this.fullName = getStringFromJSON("fullname", json);
        this.avatar = getStringFromJSON("avatar", json);
        this.readAt = getStringFromJSON("read_at", json);
    }

    // User data comes from the nested "sender" object
    public UserSeen parseDataSocket(JSONObject jsonObject) {
        // A null payload leaves the object unchanged, and it is returned as is.
        if (jsonObject != null) {
            try {
                // Only userId, fullName, avatar, messageId and readAt are overwritten; id,
                // channelId, userType, uKey and userName keep what they held. The sender's "id"
                // becomes userId, while message_id and read_at come from the outer object.
                JSONObject jsonSender = getJSONObjectFromJSON("sender", jsonObject);
                this.userId = getStringFromJSON("id", jsonSender);
                this.fullName = getStringFromJSON("fullname", jsonSender);
                this.avatar = getStringFromJSON("avatar", jsonSender);
                this.messageId = getStringFromJSON("message_id", jsonObject);
                this.readAt = getStringFromJSON("read_at", jsonObject);
            } catch (Exception e) {
                // Any exception is printed and swallowed, so fields assigned before the failure
                // keep their new values and the rest keep their old ones.
                e.printStackTrace();
            }
        }

        // Returning this lets a caller write new UserSeen().parseDataSocket(json) in one
        // expression.
        return this;
    }

    public String getId() {
        return id;
    }

    public UserSeen setId(String id) {
        this.id = id;
        return this;
    }

    public String getChannelId() {
        return channelId;
    }

    public UserSeen setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public UserSeen setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getUserType() {
        return userType;
    }

    public UserSeen setUserType(String userType) {
        this.userType = userType;
        return this;
    }

    public String getMessageId() {
        return messageId;
    }

    public UserSeen setMessageId(String messageId) {
        this.messageId = messageId;
        return this;
    }

    public String getuKey() {
        return uKey;
    }

    public UserSeen setuKey(String uKey) {
        this.uKey = uKey;
        return this;
    }

    public String getReadAt() {
        return readAt;
    }

    public UserSeen setReadAt(String readAt) {
        this.readAt = readAt;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public UserSeen setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public String getFullName() {
        return fullName;
    }

    public UserSeen setFullName(String fullName) {
        this.fullName = fullName;
        return this;
    }
}
