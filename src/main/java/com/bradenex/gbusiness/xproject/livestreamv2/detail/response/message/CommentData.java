/*
 * Gson-mapped message from a livestream detail response, with plain fields keyed by the JSON
 * names, plus nested attachment, sender and desc objects. Every field is only read through getters
 * except is_me, the single field with a setter. Keys missing from the JSON leave their field at
 * its default: null for objects and false for is_me.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.detail.response.message;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CommentData {
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "channel_id")
    private String channel_id;
    @SerializedName(value = "created_at")
    private String created_at;
    @SerializedName(value = "created_ts")
    private String created_ts;
    @SerializedName(value = "status")
    private String status;
    @SerializedName(value = "type")
    private String type;
    @SerializedName(value = "ref_id")
    private String ref_id;
    @SerializedName(value = "sender_id")
    private String sender_id;
    @SerializedName(value = "parent_id")
    private String parent_id;
    @SerializedName(value = "src")
    private String src;
    @SerializedName(value = "text")
    private String text;
    /**
     * Gson fills this as an ArrayList of AttachmentData, each of which maps its "photo" kind to
     * "image" when read.
     */
    @SerializedName("attachments")
    private ArrayList<AttachmentData> attachmentData;
    @SerializedName("sender")
    private SenderData senderData;
    @SerializedName("desc")
    private ArrayList<DescData> descData;
    /**
     * Stays false when the response has no "is_me" key, because Gson leaves a primitive boolean at
     * its default.
     */
    @SerializedName("is_me")
    private boolean is_me;

    public String getId() {
        return id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCreated_ts() {
        return created_ts;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getRef_id() {
        return ref_id;
    }

    public String getSender_id() {
        return sender_id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getSrc() {
        return src;
    }

    public String getText() {
        return text;
    }

    /**
     * Exposes the ArrayList field under the List type, while getDescData below returns the
     * ArrayList type directly.
     */
    public List<AttachmentData> getAttachmentData() {
        return attachmentData;
    }

    public SenderData getSenderData() {
        return senderData;
    }

    public ArrayList<DescData> getDescData() {
        return descData;
    }

    public boolean isIs_me() {
        return is_me;
    }

    /**
     * The only mutator in this class, so callers can change is_me after parsing while every other
     * field keeps its parsed value.
     */
    public void setIs_me(boolean is_me) {
        this.is_me = is_me;
    }
}
