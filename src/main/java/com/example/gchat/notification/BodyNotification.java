/*
 * Holds one chat message notification read from a JSON object. Each field is filled from the key
 * named in its SerializedName annotation and starts as an empty string or false. The constructor
 * parses the object through BaseObject helpers, the accessors read and replace single fields, and
 * clone gives a copy whose fields can be changed on their own.
 */
package com.example.gchat.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class BodyNotification  extends BaseObject implements Cloneable {

    /**
     * These defaults are what an instance keeps when the constructor receives a null JSON object.
     */
    @SerializedName("quote_message_id")
    @Expose
    private String quoteMessageId = "";
    /**
     * updatedAt and createdAt use camelCase keys while the rest use snake_case; the SerializedName
     * value and the key string in the constructor must be changed together.
     */
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt = "";
    @SerializedName("channel_id")
    @Expose
    private String channelId = "";
    @SerializedName("msg_type")
    @Expose
    private String msgType = "";
    @SerializedName("text_desc")
    @Expose
    private String textDesc = "";
    /**
     * refId, modelId and modelName are kept as plain strings; nothing in this class parses or
     * checks them.
     */
    @SerializedName("ref_id")
    @Expose
    private String refId = "";
    @SerializedName("sender")
    @Expose
    private String sender = "";
    @SerializedName("model_id")
    @Expose
    private String modelId = "";
    /**
     * channelInfo is held as an unparsed string.
     */
    @SerializedName("channel_info")
    @Expose
    private String channelInfo = "";
    @SerializedName("channel_mode")
    @Expose
    private String channelMode = "";
    @SerializedName("channel_type")
    @Expose
    private String channelType = "";
    @SerializedName("id")
    @Expose
    private String id = "";
    @SerializedName("text")
    @Expose
    private String text = "";
    @SerializedName("sender_id")
    @Expose
    private String senderId = "";
    @SerializedName("image")
    @Expose
    private String image = "";
    @SerializedName("title")
    @Expose
    private String title = "";
    /**
     * isAttachment and hasMention are the only non-string fields, and the constructor reads them
     * with getBooleanFromJsonObj instead of the string helper.
     */
    @SerializedName("is_attachment")
    @Expose
    private boolean isAttachment = false;
    @SerializedName("createdAt")
    @Expose
    private String createdAt = "";
    @SerializedName("sender_name")
    @Expose
    private String senderName = "";
    @SerializedName("sender_type")
    @Expose
    private String senderType = "";
    @SerializedName("content")
    @Expose
    private String content = "";
    /**
     * createdTs is kept apart from createdAt, and neither is turned into a number or a date here.
     */
    @SerializedName("created_ts")
    @Expose
    private String createdTs = "";
    @SerializedName("has_mention")
    @Expose
    private boolean hasMention = false;
    @SerializedName("parent_id")
    @Expose
    private String parentId = "";
    @SerializedName("model_name")
    @Expose
    private String modelName = "";


    /**
     * super(json) must come first, as Java requires, so it runs even for null; the early return
     * then leaves every field at its initializer. Each later line overwrites one field with the
     * helper's result for that key, so a key missing from the JSON yields whatever
     * getStringFromJSON or getBooleanFromJsonObj returns, not necessarily the initializer's value.
     */
    public BodyNotification(JSONObject json){
        super(json);
        if (json == null){
            return;
        }

        quoteMessageId = getStringFromJSON("quote_message_id", json);
        updatedAt = getStringFromJSON("updatedAt", json);
        channelId = getStringFromJSON("channel_id", json);
        msgType = getStringFromJSON("msg_type", json);
        textDesc = getStringFromJSON("text_desc", json);
        refId = getStringFromJSON("ref_id", json);
        sender = getStringFromJSON("sender", json);
        modelId = getStringFromJSON("model_id", json);
        channelInfo = getStringFromJSON("channel_info", json);
        channelMode = getStringFromJSON("channel_mode", json);
        channelType = getStringFromJSON("channel_type", json);
        id = getStringFromJSON("id", json);
        text = getStringFromJSON("text", json);
        senderId = getStringFromJSON("sender_id", json);
        image = getStringFromJSON("image", json);
        title = getStringFromJSON("title", json);
        isAttachment = getBooleanFromJsonObj("is_attachment", json);
        createdAt = getStringFromJSON("createdAt", json);
        senderName = getStringFromJSON("sender_name", json);
        senderType = getStringFromJSON("sender_type", json);
        content = getStringFromJSON("content", json);
        createdTs = getStringFromJSON("created_ts", json);
        hasMention = getBooleanFromJsonObj("has_mention", json);
        parentId = getStringFromJSON("parent_id", json);
        modelName = getStringFromJSON("model_name", json);
    }
    /**
     *
     * @return
     * The quoteMessageId
     */
    public String getQuoteMessageId() {
        return quoteMessageId;
    }

    /**
     *
     * @param quoteMessageId
     * The quote_message_id
     */
    public void setQuoteMessageId(String quoteMessageId) {
        // Setters store the argument as given, so passing null replaces the empty-string default
        // with null.
        this.quoteMessageId = quoteMessageId;
    }

    /**
     *
     * @return
     * The updatedAt
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     *
     * @param updatedAt
     * The updatedAt
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     *
     * @return
     * The channelId
     */
    public String getChannelId() {
        // The channel id is a String, the same type as the channelId keys taken by
        // NotificationCenter.
        return channelId;
    }

    /**
     *
     * @param channelId
     * The channel_id
     */
    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     *
     * @return
     * The msgType
     */
    public String getMsgType() {
        return msgType;
    }

    /**
     *
     * @param msgType
     * The msg_type
     */
    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    /**
     *
     * @return
     * The textDesc
     */
    public String getTextDesc() {
        return textDesc;
    }

    /**
     *
     * @param textDesc
     * The text_desc
     */
    public void setTextDesc(String textDesc) {
        this.textDesc = textDesc;
    }

    /**
     *
     * @return
     * The refId
     */
    public String getRefId() {
        return refId;
    }

    /**
     *
     * @param refId
     * The ref_id
     */
    public void setRefId(String refId) {
        this.refId = refId;
    }

    /**
     *
     * @return
     * The sender
     */
    public String getSender() {
        return sender;
    }

    /**
     *
     * @param sender
     * The sender
     */
    public void setSender(String sender) {
        this.sender = sender;
    }

    /**
     *
     * @return
     * The modelId
     */
    public String getModelId() {
        return modelId;
    }

    /**
     *
     * @param modelId
     * The model_id
     */
    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    /**
     *
     * @return
     * The channelInfo
     */
    public String getChannelInfo() {
        return channelInfo;
    }

    /**
     *
     * @param channelInfo
     * The channel_info
     */
    public void setChannelInfo(String channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     *
     * @return
     * The channelMode
     */
    public String getChannelMode() {
        return channelMode;
    }

    /**
     *
     * @param channelMode
     * The channel_mode
     */
    public void setChannelMode(String channelMode) {
        this.channelMode = channelMode;
    }

    /**
     *
     * @return
     * The channelType
     */
    public String getChannelType() {
        return channelType;
    }

    /**
     *
     * @param channelType
     * The channel_type
     */
    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    /**
     *
     * @return
     * The id
     */
    public String getId() {
        // The message id is kept as a string, like every other identifier here.
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The text
     */
    public String getText() {
        return text;
    }

    /**
     *
     * @param text
     * The text
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     *
     * @return
     * The senderId
     */
    public String getSenderId() {
        return senderId;
    }

    /**
     *
     * @param senderId
     * The sender_id
     */
    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    /**
     *
     * @return
     * The image
     */
    public String getImage() {
        return image;
    }

    /**
     *
     * @param image
     * The image
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     *
     * @return
     * The title
     */
    public String getTitle() {
        return title;
    }

    /**
     *
     * @param title
     * The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     *
     * @return
     * The isAttachment
     */
    public boolean getIsAttachment() {
        // Because the getter is named getIsAttachment, bean-style tools see a property called
        // isAttachment rather than attachment.
        return isAttachment;
    }

    /**
     *
     * @param isAttachment
     * The is_attachment
     */
    public void setIsAttachment(boolean isAttachment) {
        this.isAttachment = isAttachment;
    }

    /**
     *
     * @return
     * The createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     *
     * @param createdAt
     * The createdAt
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     *
     * @return
     * The senderName
     */
    public String getSenderName() {
        return senderName;
    }

    /**
     *
     * @param senderName
     * The sender_name
     */
    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    /**
     *
     * @return
     * The senderType
     */
    public String getSenderType() {
        return senderType;
    }

    /**
     *
     * @param senderType
     * The sender_type
     */
    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    /**
     *
     * @return
     * The content
     */
    public String getContent() {
        return content;
    }

    /**
     *
     * @param content
     * The content
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     *
     * @return
     * The createdTs
     */
    public String getCreatedTs() {
        return createdTs;
    }

    /**
     *
     * @param createdTs
     * The created_ts
     */
    public void setCreatedTs(String createdTs) {
        this.createdTs = createdTs;
    }

    /**
     *
     * @return
     * The hasMention
     */
    public boolean getHasMention() {
        // Named like getIsAttachment, with a get prefix on a boolean, so bean tools see a property
        // called hasMention.
        return hasMention;
    }

    /**
     *
     * @param hasMention
     * The has_mention
     */
    public void setHasMention(boolean hasMention) {
        this.hasMention = hasMention;
    }

    /**
     *
     * @return
     * The parentId
     */
    public String getParentId() {
        // parentId is a string here, unlike the numeric parent_id compared in the address code.
        return parentId;
    }

    /**
     *
     * @param parentId
     * The parent_id
     */
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     *
     * @return
     * The modelName
     */
    public String getModelName() {
        return modelName;
    }

    /**
     *
     * @param modelName
     * The model_name
     */
    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /** A field-by-field copy (a reply shown in the channel's notification starts from the last one). */
    @Override
    public BodyNotification clone() {
        try {
            // For the fields declared in this class, the copy holds the same String references and
            // boolean values. Strings are immutable, so setting a field on the copy leaves the
            // source unchanged.
            return (BodyNotification) super.clone();
        } catch (CloneNotSupportedException e) {
            // Turns the checked exception into an unchecked error, so callers of clone need no try
            // block.
            throw new AssertionError(e);
        }
    }
}
