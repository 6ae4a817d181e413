/*
 * Carries the extra details attached to a timeline entry, read from JSON by Moshi. These are chat
 * channel fields, an action type, a latest flag, image strings, an unread count and a list of
 * CodInteractions. Two nested enums, TimelineType and ActionType, pair constants with lowercase
 * strings.
 */
package com.bradenex.model.remote.ewallet.transaction;

import com.squareup.moshi.Json;

import java.util.List;

public class MetaData {
    /**
     * Only chatChannelType starts as "". The other String fields start null, and the flags and
     * count start false and 0 when their keys are absent.
     */
    @Json(name = "chat_channel_type")
    private String chatChannelType = "";
    @Json(name = "chat_display_image")
    private String chatDisplayImage;
    @Json(name = "chat_display_name")
    private String chatDisplayName;
    @Json(name = "chat_channel_id")
    private String chatChannelId;
    @Json(name = "chat_by_sender")
    private boolean chatBySender;
    @Json(name = "action_type")
    private String actionType;
    @Json(name = "latest")
    private boolean latest;
    @Json(name = "images")
    private List<String> images;
    @Json(name = "unread_cod_messages")
    private int unreadCodMessages;
    /**
     * The field has an m prefix, but its JSON key is cod_interactions and its accessors are
     * getCodInteractions and setCodInteractions.
     */
    @Json(name = "cod_interactions")
    private List<CodInteractions> mCodInteractions;

    public boolean isLatest() {
        return latest;
    }

    public void setLatest(boolean latest) {
        this.latest = latest;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getChatChannelId() {
        return chatChannelId;
    }

    public void setChatChannelId(String chatChannelId) {
        this.chatChannelId = chatChannelId;
    }

    public String getChatDisplayName() {
        return chatDisplayName;
    }

    public void setChatDisplayName(String chatDisplayName) {
        this.chatDisplayName = chatDisplayName;
    }

    public boolean getChatBySender() {
        return chatBySender;
    }

    /**
     * Unboxes its Boolean argument, so passing null throws NullPointerException.
     */
    public void setChatBySender(Boolean chatBySender) {
        this.chatBySender = chatBySender;
    }

    public String getChatDisplayImage() {
        return chatDisplayImage;
    }

    public void setChatDisplayImage(String chatDisplayImage) {
        this.chatDisplayImage = chatDisplayImage;
    }

    public String getChatChannelType() {
        return chatChannelType;
    }

    public void setChatChannelType(String chatChannelType) {
        this.chatChannelType = chatChannelType;
    }

    public List<CodInteractions> getCodInteractions() {
        // Returns the stored list itself, or null when the key was absent, so changes made through
        // the returned list change this object.
        return mCodInteractions;
    }

    public void setCodInteractions(List<CodInteractions> codInteractions) {
        mCodInteractions = codInteractions;
    }

    public int getUnreadCodMessages() {
        return unreadCodMessages;
    }

    public void setUnreadCodMessages(int unreadCodMessages) {
        this.unreadCodMessages = unreadCodMessages;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }


    /**
     * Each constant's value is its lowercase string form. The enum has no lookup from string to
     * constant, so matching a raw timeline type string means comparing it with getValue().
     */
    public enum TimelineType {

        CHAT_ITEM("chat_item"),
        ESTIMATE("estimate"),
        REVIEW("review"),
        ACTION("action");

        private String value;

        TimelineType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Pairs action types with strings in the same way, with two constants; an actionType string
     * matching neither value has no constant here.
     */
    public enum ActionType {
        APPROVE("approve"),
        CREATED("created");

        private String value;

        ActionType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
