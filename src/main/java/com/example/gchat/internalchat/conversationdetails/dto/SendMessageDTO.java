/*
 * Describes an outgoing chat message as a Gson request body, with one String field per key: text,
 * quoted message, mention flag, elements, reference and parent ids, message type, type and
 * description. Callers fill only the fields their action needs, through the setters. With Gson's
 * default settings, fields left null are dropped from the JSON, so each request carries just the
 * keys that were set.
 */
package com.example.gchat.internalchat.conversationdetails.dto;

import com.google.gson.annotations.SerializedName;

public class SendMessageDTO {
    @SerializedName("channel_id")
    private String mChannelId;
    @SerializedName("text")
    private String mMessageContent;
    @SerializedName("quote_message_id")
    private String mQuoteMessageId;
    /**
     * The mention flag is a String, not a boolean, so the caller supplies its text form and Gson
     * writes it as a JSON string.
     */
    @SerializedName("has_mention")
    private String mHasMention;
    /**
     * Elements are held as one String, so Gson writes them as a single JSON string value rather
     * than as a nested object or array.
     */
    @SerializedName("elements")
    private String mElements;
    @SerializedName("ref_id")
    private String mRefId;
    @SerializedName("parent_id")
    private String mParentId;
    /**
     * msg_type and type are separate keys with separate setters; setting one never fills the
     * other.
     */
    @SerializedName("msg_type")
    private String mMsgType;
    @SerializedName("type")
    private String mType;
    @SerializedName("desc")
    private String mDesc;

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setMsgType(String msgType) {
        mMsgType = msgType;
    }

    public String getMsgType() {
        return mMsgType;
    }

    public void setParentId(String parentId) {
        mParentId = parentId;
    }

    public String getParentId() {
        return mParentId;
    }

    public String getElements() {
        return mElements;
    }

    public void setElements(String elements) {
        mElements = elements;
    }

    public String getHasMention() {
        return mHasMention;
    }

    public void setHasMention(String hasMention) {
        mHasMention = hasMention;
    }

    public String getQuoteMessageId() {
        return mQuoteMessageId;
    }

    public void setQuoteMessageId(String quoteMessageId) {
        mQuoteMessageId = quoteMessageId;
    }

    public String getMessageContent() {
        return mMessageContent;
    }

    public void setMessageContent(String messageContent) {
        mMessageContent = messageContent;
    }

    public String getChannelId() {
        return mChannelId;
    }

    public void setChannelId(String channelId) {
        mChannelId = channelId;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getType() {
        return mType;
    }

    public String getRefId() {
        return mRefId;
    }

    /**
     * The parameter shadows the field name, so the assignment has to go through this.
     */
    public void setRefId(String mRefId) {
        this.mRefId = mRefId;
    }

    /** The message being edited or forwarded, the screen the chat was opened from, and the file ids a forward carries. */
    @SerializedName("message_id")
    private String mMessageId;
    @SerializedName("entry")
    private String mEntry;
    @SerializedName("fids")
    private String mFids;

    public String getMessageId() {
        return mMessageId;
    }

    public void setMessageId(String messageId) {
        mMessageId = messageId;
    }

    public String getEntry() {
        return mEntry;
    }

    public void setEntry(String entry) {
        mEntry = entry;
    }

    public String getFids() {
        return mFids;
    }

    public void setFids(String fids) {
        mFids = fids;
    }
}
