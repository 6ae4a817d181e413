/*
 * Holds one package entry from a search result, read from a JSON object. The constructor copies
 * each string and the member count from the keys named in the SerializedName annotations, and
 * builds a list of user images when user_images is present. The conversation, last message and
 * sender object are not read from JSON. SearchAllDTO attaches the first two after construction by
 * looking up the channel id and last message id in its maps; the sender object is set only through
 * its setter. The rest is getters and setters, and toString prints the channel fields.
 */
package com.example.gchat.internalchat.seach.model;

import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.SenderObj;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.UserImageDTO;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchChannelInforDTO extends BaseObject {

    @SerializedName("channel_name")
    private String channelName;
    @SerializedName("last_message_id")
    private String lastMessageId;
    @SerializedName("last_message_sender_type")
    private String lastMessageSenderType;
    /**
     * The only value read with getIntFromJsonObj; all the other JSON fields are read as strings.
     */
    @SerializedName("count_member")
    private int countMember;
    @SerializedName("last_message_sender_id")
    private String lastMessageSenderId;
    @SerializedName("last_message_created")
    private String lastMessageCreated;
    @SerializedName("channel_mode")
    private String channelMode;
    @SerializedName("id")
    private String id;
    @SerializedName("channel_type")
    private String channelType;
    @SerializedName("channel_id")
    private String channelId;
    @SerializedName("cover_img")
    private String coverImg;
    @SerializedName("sender_name")
    private String mSenderName;
    @SerializedName("text")
    private String mMessageContent;
    @SerializedName("text_desc")
    private String mMessageContentDes;
    /**
     * updatedAt and createdAt are camel-case keys, unlike the snake_case keys around them, so the
     * JSON must use exactly these spellings.
     */
    @SerializedName("updatedAt")
    private String mUpdatedAt;
    @SerializedName("createdAt")
    private String mCreatedAt;
    @SerializedName("sender_id")
    private String mSenderId;

    /**
     * Attached by SearchAllDTO from its message_info map; stays null when no entry matched the
     * last message id.
     */
    private TextMessage mTextMessage;
    /**
     * No code in this class fills it; only setSenderObj sets it.
     */
    private SenderObj mSenderObj;
    /**
     * Attached by SearchAllDTO from its channel_info map by channel id; stays null when there was
     * no match.
     */
    private Conversation mConversation;

    /**
     * Stays null, not empty, when the JSON has no user_images key, so callers must check for null
     * before iterating.
     */
    @SerializedName("user_images")
    private List<UserImageDTO> mUserImageDTOS;
    /**
     * Read from the same last_message_id key as lastMessageId, so both hold the same value after
     * construction.
     */
    @SerializedName("last_message_id")
    private String mLastMessageId;

    /**
     * Returns the list itself, or null when the JSON had no user_images.
     */
    public List<UserImageDTO> getUserImageDTOS() {
        return mUserImageDTOS;
    }


    public String getSenderId() {
        return mSenderId;
    }

    public void setSenderId(String mSenderId) {
        this.mSenderId = mSenderId;
    }

    public TextMessage getTextMessage() {
        return mTextMessage;
    }

    public void setTextMessage(TextMessage mTextMessage) {
        this.mTextMessage = mTextMessage;
    }

    public SenderObj getSenderObj() {
        return mSenderObj;
    }

    public void setSenderObj(SenderObj mSenderObj) {
        this.mSenderObj = mSenderObj;
    }

    public void setConversation(Conversation mConversation) {
        this.mConversation = mConversation;
    }

    public Conversation getConversation() {
        return mConversation;
    }

    public String getSenderName() {
        return mSenderName;
    }

    public void setSenderName(String mSenderName) {
        this.mSenderName = mSenderName;
    }

    public String getMessageContent() {
        return mMessageContent;
    }

    public void setMessageContent(String mMessageContent) {
        this.mMessageContent = mMessageContent;
    }

    public String getMessageContentDes() {
        return mMessageContentDes;
    }

    public void setMessageContentDes(String mMessageContentDes) {
        this.mMessageContentDes = mMessageContentDes;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setUpdatedAt(String mUpdatedAt) {
        this.mUpdatedAt = mUpdatedAt;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
    }

    public SearchChannelInforDTO(JSONObject jsonObject) {
        // The user_images check below reads the inherited jsonObject field rather than the
        // parameter.
        super(jsonObject);


        this.channelName = getStringFromJSON("channel_name", jsonObject);
        this.lastMessageId = getStringFromJSON("last_message_id", jsonObject);
        this.lastMessageSenderType = getStringFromJSON("last_message_sender_type", jsonObject);
        this.countMember = getIntFromJsonObj("count_member", jsonObject);
        this.lastMessageSenderId = getStringFromJSON("last_message_sender_id", jsonObject);
        this.lastMessageCreated = getStringFromJSON("last_message_created", jsonObject);
        this.channelMode = getStringFromJSON("channel_mode", jsonObject);
        this.id = getStringFromJSON("id", jsonObject);
        this.channelType = getStringFromJSON("channel_type", jsonObject);
        this.channelId = getStringFromJSON("channel_id", jsonObject);
        this.coverImg = getStringFromJSON("cover_img", jsonObject);
        this.mSenderName = getStringFromJSON("sender_name", jsonObject);
        this.mMessageContent = getStringFromJSON("text", jsonObject);
        this.mMessageContentDes = getStringFromJSON("text_desc", jsonObject);
        this.mUpdatedAt = getStringFromJSON("updatedAt", jsonObject);
        this.mCreatedAt = getStringFromJSON("createdAt", jsonObject);
        this.mSenderId = getStringFromJSON("sender_id", jsonObject);
        this.mLastMessageId = getStringFromJSON("last_message_id", jsonObject);


        // Only a present key creates the list. Each array element becomes one UserImageDTO, in
        // array order.
        if (this.jsonObject.has("user_images")) {

            JSONArray array = BaseObj.getJSONArrayFromJSON("user_images", this.jsonObject);

            mUserImageDTOS = new ArrayList<>();

            for (int i = 0; i < array.length(); i++) {

                mUserImageDTOS.add(new UserImageDTO(getJSONObjectInJSONArrayAtIndex(i, array)));
            }
        }

    }

    /**
     * The setters change only this object; nothing re-reads the JSON or updates an attached
     * conversation or message.
     */
    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setLastMessageId(String lastMessageId) {
        this.lastMessageId = lastMessageId;
    }

    /**
     * SearchAllDTO uses this value as the key into its message map.
     */
    public String getLastMessageId() {
        return lastMessageId;
    }

    public void setLastMessageSenderType(String lastMessageSenderType) {
        this.lastMessageSenderType = lastMessageSenderType;
    }

    public String getLastMessageSenderType() {
        return lastMessageSenderType;
    }

    public void setCountMember(int countMember) {
        this.countMember = countMember;
    }

    public int getCountMember() {
        return countMember;
    }

    public void setLastMessageSenderId(String lastMessageSenderId) {
        this.lastMessageSenderId = lastMessageSenderId;
    }

    public String getLastMessageSenderId() {
        return lastMessageSenderId;
    }

    public void setLastMessageCreated(String lastMessageCreated) {
        this.lastMessageCreated = lastMessageCreated;
    }

    public String getLastMessageCreated() {
        return lastMessageCreated;
    }

    public void setChannelMode(String channelMode) {
        this.channelMode = channelMode;
    }

    public String getChannelMode() {
        return channelMode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * SearchAllDTO uses this value as the key into its channel map.
     */
    public String getChannelId() {
        return channelId;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getCoverImg() {
        return coverImg;
    }

    /**
     * Prints only the channel fields read from their keys. It leaves out the sender, message text,
     * timestamps, images and attached objects, and quotes countMember the same way as the strings,
     * e.g. count_member = '3'.
     */
    @Override
    public String toString() {
        return
                "SearchChannelInforDTO{" +
                        "channel_name = '" + channelName + '\'' +
                        ",last_message_id = '" + lastMessageId + '\'' +
                        ",last_message_sender_type = '" + lastMessageSenderType + '\'' +
                        ",count_member = '" + countMember + '\'' +
                        ",last_message_sender_id = '" + lastMessageSenderId + '\'' +
                        ",last_message_created = '" + lastMessageCreated + '\'' +
                        ",channel_mode = '" + channelMode + '\'' +
                        ",id = '" + id + '\'' +
                        ",channel_type = '" + channelType + '\'' +
                        ",channel_id = '" + channelId + '\'' +
                        ",cover_img = '" + coverImg + '\'' +
                        "}";
    }
}
