/*
 * Holds twenty-five values taken from one JSON object: ids for the message, quote, parent, ref,
 * sender, channel and model, several text fields, timestamps kept as strings, and two flags. It
 * can be filled by Gson through the SerializedName keys, or by the JSONObject constructor, which
 * reads the same keys through BaseObject helpers. Every field starts as an empty string or false,
 * so a null JSONObject yields an object holding only those defaults.
 */
package com.example.gchat.internalchat.conversationdetails.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class BodyNotification extends BaseObject {

    /**
     * Each field's SerializedName must equal the key the constructor reads, because both parsing
     * paths work on the same JSON shape.
     */
    @SerializedName("quote_message_id")
    @Expose
    private String quoteMessageId = "";

    public String getQuoteMessageId() {
        return quoteMessageId;
    }

    /**
     * Setters store whatever they get, null included, so the empty-string default holds only until
     * a setter is called.
     */
    public void setQuoteMessageId(String quoteMessageId) {
        this.quoteMessageId = quoteMessageId;
    }

    /**
     * updatedAt and createdAt use camelCase keys while the rest are snake_case. The keys must stay
     * exactly as written for either parser to find them.
     */
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt = "";

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @SerializedName("parent_id")
    @Expose
    private String parentId = "";

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Read with getBooleanFromJsonObj rather than the string helper, so it stays a primitive
     * boolean that can never be null.
     */
    @SerializedName("has_mention")
    @Expose
    private boolean hasMention = false;

    /**
     * The getter is named getHasMention, not isHasMention. Gson works on fields by default, so the
     * getter name does not change the JSON key.
     */
    public boolean getHasMention() {
        return this.hasMention;
    }

    public void setHasMention(boolean hasMention) {
        this.hasMention = hasMention;
    }

    /**
     * created_ts, createdAt and updatedAt are all kept as raw strings. Nothing here parses or
     * compares them, so any format check is left to whoever reads them.
     */
    @SerializedName("created_ts")
    @Expose
    private String createdTs = "";

    public String getCreatedTs() {
        return createdTs;
    }

    public void setCreatedTs(String createdTs) {
        this.createdTs = createdTs;
    }

    @SerializedName("content")
    @Expose
    private String content = "";

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @SerializedName("sender_type")
    @Expose
    private String senderType = "";

    public String getSenderType() {
        return senderType;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    @SerializedName("sender_name")
    @Expose
    private String senderName = "";

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    @SerializedName("createdAt")
    @Expose
    private String createdAt = "";

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Like hasMention, this flag defaults to false and keeps that value when the constructor
     * returns early on null input.
     */
    @SerializedName("is_attachment")
    @Expose
    private boolean isAttachment = false;

    public boolean getIsAttachment() {
        return this.isAttachment;
    }

    public void setIsAttachment(boolean isAttachment) {
        this.isAttachment = isAttachment;
    }

    @SerializedName("title")
    @Expose
    private String title = "";

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @SerializedName("text")
    @Expose
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * image is one string, unlike CandidateDocument, which keeps its url values as a list.
     */
    @SerializedName("image")
    @Expose
    private String image = "";

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @SerializedName("sender_id")
    @Expose
    private String senderId = "";

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    @SerializedName("id")
    @Expose
    private String id = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @SerializedName("channel_type")
    @Expose
    private String channelType = "";

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    @SerializedName("channel_mode")
    @Expose
    private String channelMode = "";

    public String getChannelMode() {
        return channelMode;
    }

    public void setChannelMode(String channelMode) {
        this.channelMode = channelMode;
    }

    /**
     * channel_info is stored as a single string; this class builds no nested object from it.
     */
    @SerializedName("channel_info")
    @Expose
    private String channelInfo = "";

    public String getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(String channelInfo) {
        this.channelInfo = channelInfo;
    }

    @SerializedName("model_name")
    @Expose
    private String modelName = "";

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    @SerializedName("model_id")
    @Expose
    private String modelId = "";

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    /**
     * sender is a separate key from sender_id, sender_name and sender_type, and the constructor
     * reads all four independently.
     */
    @SerializedName("sender")
    @Expose
    private String sender = "";

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }


    @SerializedName("ref_id")
    @Expose
    private String refId = "";

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    @SerializedName("text_desc")
    @Expose
    private String textDesc = "";

    public String getTextDesc() {
        return textDesc;
    }

    public void setTextDesc(String textDesc) {
        this.textDesc = textDesc;
    }

    /**
     * msg_type is stored as a raw string; no value check or mapping to a type happens here.
     */
    @SerializedName("msg_type")
    @Expose
    private String msgType = "";

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    @SerializedName("channel_id")
    @Expose
    private String channelId = "";

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * super(jsonObject) runs first, then the field initialisers, then this body. The early return
     * below therefore leaves every field at its empty default rather than null.
     */
    public BodyNotification(JSONObject jsonObject) {
        super(jsonObject);
        if (jsonObject == null) return;
        // Keys are read in a different order from the field declarations, but each of the 25
        // fields is assigned exactly once. Adding a field needs both a declaration with its
        // SerializedName and a read here.
        quoteMessageId = getStringFromJSON("quote_message_id", jsonObject);
        updatedAt = getStringFromJSON("updatedAt", jsonObject);
        channelId = getStringFromJSON("channel_id", jsonObject);
        msgType = getStringFromJSON("msg_type", jsonObject);
        textDesc = getStringFromJSON("text_desc", jsonObject);
        refId = getStringFromJSON("ref_id", jsonObject);
        sender = getStringFromJSON("sender", jsonObject);
        modelId = getStringFromJSON("model_id", jsonObject);
        channelInfo = getStringFromJSON("channel_info", jsonObject);
        channelMode = getStringFromJSON("channel_mode", jsonObject);
        channelType = getStringFromJSON("channel_type", jsonObject);
        id = getStringFromJSON("id", jsonObject);
        text = getStringFromJSON("text", jsonObject);
        senderId = getStringFromJSON("sender_id", jsonObject);
        image = getStringFromJSON("image", jsonObject);
        title = getStringFromJSON("title", jsonObject);
        // The two booleans use getBooleanFromJsonObj; every other key goes through
        // getStringFromJSON.
        isAttachment = getBooleanFromJsonObj("is_attachment", jsonObject);
        createdAt = getStringFromJSON("createdAt", jsonObject);
        senderName = getStringFromJSON("sender_name", jsonObject);
        senderType = getStringFromJSON("sender_type", jsonObject);
        content = getStringFromJSON("content", jsonObject);
        createdTs = getStringFromJSON("created_ts", jsonObject);
        hasMention = getBooleanFromJsonObj("has_mention", jsonObject);
        parentId = getStringFromJSON("parent_id", jsonObject);
        modelName = getStringFromJSON("model_name", jsonObject);
    }
}
