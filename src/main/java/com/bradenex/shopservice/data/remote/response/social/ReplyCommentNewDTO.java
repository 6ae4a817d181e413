/*
 * Holds one reply or comment record decoded by Gson from JSON. Each field is a String tied to its
 * JSON key by @SerializedName, so a renamed Java field still binds, but a changed key needs a
 * changed annotation. The getters and setters return and store values as they are, with no checks.
 * A key missing from the payload leaves its field null. Fields that read like flags, counts or
 * timestamps stay text, so parsing is left to the caller.
 */
package com.bradenex.shopservice.data.remote.response.social;

import com.google.gson.annotations.SerializedName;

public class ReplyCommentNewDTO {

    /**
     * The annotation, not the field name, decides binding: parentId, isEcho and the post fields
     * differ from their snake_case keys.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("mid")
    private String mid;

    @SerializedName("type")
    private String type;

    @SerializedName("snippet")
    private String snippet;

    @SerializedName("content")
    private String content;

    @SerializedName("parent_id")
    private String parentId;

    /**
     * Kept as a String, not a boolean. Callers must compare the text themselves and handle null
     * when "is_echo" is absent.
     */
    @SerializedName("is_echo")
    private String isEcho;

    @SerializedName("post_text")
    private String postText;

    @SerializedName("post_thumbnail")
    private String postThumbnail;

    /**
     * A number held as text. Integer.parseInt on this value throws when it is null or not numeric,
     * so guard before converting.
     */
    @SerializedName("count_post_attachment")
    private String countPostAttachment;

    @SerializedName("save_id")
    private String saveId;

    @SerializedName("last_id")
    private String lastId;

    /**
     * Stored raw, with no date parsing or time zone handling here.
     */
    @SerializedName("post_created_at")
    private String postCreatedAt;

    @SerializedName("post_type")
    private String postType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getIsEcho() {
        return isEcho;
    }

    public void setIsEcho(String isEcho) {
        this.isEcho = isEcho;
    }

    public String getPostText() {
        return postText;
    }

    public void setPostText(String postText) {
        this.postText = postText;
    }

    public String getPostThumbnail() {
        return postThumbnail;
    }

    public void setPostThumbnail(String postThumbnail) {
        this.postThumbnail = postThumbnail;
    }

    public String getCountPostAttachment() {
        return countPostAttachment;
    }

    public void setCountPostAttachment(String countPostAttachment) {
        this.countPostAttachment = countPostAttachment;
    }

    public String getSaveId() {
        return saveId;
    }

    public void setSaveId(String saveId) {
        this.saveId = saveId;
    }

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public String getPostCreatedAt() {
        return postCreatedAt;
    }

    public void setPostCreatedAt(String postCreatedAt) {
        this.postCreatedAt = postCreatedAt;
    }

    public String getPostType() {
        return postType;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }
}
