/*
 * Holds one post shown in the channel list, built from a JSON object, from a PostData record, or
 * from plain values. The JSON constructors read each field through the BaseObject lookup helpers
 * and stop early on a null object. The PostData constructor maps that record's fields, falls back
 * to fallback values for the post id, message and picture, and depends on the new-chat-API
 * preference for the message. Selection, first-item and typeAddName flags are plain state set by
 * callers after construction.
 */
package com.example.gchat.internalchat.channellist.model;

import gchat.ghtk.gservice.model.BaseObject;
import com.bradenex.gbusiness.xproject.model.ProductAttachmentDTO;
import com.bradenex.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.List;

import org.json.JSONObject;

/**
 * Field names in the SerializedName annotations match the keys read by the JSON constructors,
 * except that attachments is never read there.
 */
public class PostDTO extends BaseObject {
    @SerializedName("id")
    private String id;
    @SerializedName("post_id")
    private String postId = "";
    @SerializedName("full_picture")
    private String fullPicture;
    @SerializedName("message")
    private String message;
    @SerializedName("permalink_url")
    private String permalinkUrl;
    @SerializedName("picture")
    private String picture;
    @SerializedName("post_created_at")
    private String post_created_at;
    @SerializedName("count_not_read")
    private int count_not_read = 0;
    @SerializedName("attachments")
    private List<ProductAttachmentDTO> attachments;
    private String updated_at;
    private int comment_count = 0;
    private boolean isSelected = false;

    private String pIDParent = "";
    private String page_name = "";
    /**
     * Public and also exposed through a getter and setter, so callers may set it either way.
     */
    public String typeAddName = "";

    public String getTypeAddName() {
        return typeAddName;
    }

    public void setTypeAddName(String typeAddName) {
        this.typeAddName = typeAddName;
    }

    /**
     * Its values are declared here, but nothing in this class reads or stores them; typeAddName is
     * a plain String.
     */
    public enum actionAddName {ADD_NAME,URL,ATTACHS}

    /**
     * super runs before the null check, so a null object still reaches BaseObject and only the
     * field reads are skipped.
     */
    public PostDTO(JSONObject jsonObj) {
        super(jsonObj);

        if (jsonObj == null) return;

        id = getStringFromJsonObj("id");
        updated_at = getStringFromJsonObj("updated_at");
        count_not_read = getIntFromJsonObj("count_not_read");
        postId = getStringFromJsonObj("post_id");
        fullPicture = getStringFromJsonObj("full_picture");
        message = getStringFromJsonObj("message");
        permalinkUrl = getStringFromJsonObj("permalink_url");
        picture = getStringFromJsonObj("picture");
        post_created_at = getStringFromJsonObj("post_created_at");
        comment_count = getIntFromJsonObj("comment_count");
        // The parent page id comes from the "pid" key here, while the two-argument JSON
        // constructor takes it from the caller.
        pIDParent = getStringFromJsonObj("pid");
        page_name = getStringFromJsonObj("page_name");
    }

    public PostDTO() {

    }

    /**
     * postId is set to the same value as id, so getPostId never returns the empty default for
     * posts built this way.
     */
    public PostDTO(String id, String message) {
        this.id = id;
        this.postId = id;
        this.message = message;
    }

    /**
     * Unlike the two-argument form, postId keeps its empty default here.
     */
    public PostDTO(String id, String message, String typeAddName) {
        this.id = id;
        this.message = message;
        this.typeAddName = typeAddName;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCount_not_read() {
        return count_not_read;
    }

    public String getPost_created_at() {
        return post_created_at;
    }

    public void setPost_created_at(String post_created_at) {
        this.post_created_at = post_created_at;
    }

    public void setAttachments(List<ProductAttachmentDTO> attachments) {
        this.attachments = attachments;
    }

    public void setCount_not_read(int count_not_read) {
        this.count_not_read = count_not_read;
    }

    public List<ProductAttachmentDTO> getAttachments() {
        return attachments;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getPostId() {
        return postId;
    }

    public void setFullPicture(String fullPicture) {
        this.fullPicture = fullPicture;
    }

    public String getFullPicture() {
        return fullPicture;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Same as setMessage but returns this, so it can be chained right after a constructor.
     */
    public PostDTO setMessageTest(String message) {
        this.message = message;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public void setPermalinkUrl(String permalinkUrl) {
        this.permalinkUrl = permalinkUrl;
    }

    public String getPermalinkUrl() {
        return permalinkUrl;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPicture() {
        return picture;
    }

    private boolean isFirstItem = false;

    public boolean isFirstItem() {
        return isFirstItem;
    }

    public void setFirstItem(boolean firstItem) {
        isFirstItem = firstItem;
    }

    /**
     * Returns only the message, so any list or adapter that displays this object by toString shows
     * the message text, or "null" if none was set.
     */
    @Override
    public String toString() {
        return message;
    }

    public String getpIDParent() {
        return pIDParent;
    }

    public void setpIDParent(String pIDParent) {
        this.pIDParent = pIDParent;
    }

    public String getPage_name() {
        return page_name;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    /**
     * Does not read any JSON, so updated_at, count_not_read, comment_count and page_name keep
     * their defaults.
     */
    public PostDTO(PostData postData) {
        id = postData.getId();
        // The id from getIdo wins when non-empty; for example an empty ido with id "42" gives
        // postId "42".
        postId = StringUtils.isEmpty(postData.getIdo()) ? postData.getId() : postData.getIdo();
        setpIDParent(postData.getPageId());
        this.message = postData.getText();

        // Placeholder text for posts without a message on the new chat API
        if (SharedPrefGChat.isEnableNewChatAPI() &&
                StringUtils.isEmpty(message)) {
            this.message = postData.getType() != null && postData.getType().equals("1")
                    ? "\u0110\u00e3 ph\u00e1t tr\u1ef1c ti\u1ebfp" : "\u0110\u00e3 \u0111\u0103ng 1 b\u00e0i vi\u1ebft";
        }

        // Only the first attachment's URL is used, and it fills both picture and fullPicture.
        if (null != postData.getAttachments() && postData.getAttachments().size() > 0) {
            picture = postData.getAttachments().get(0).getUrl();
            fullPicture = picture;
        }

        // Runs after the attachment step, so a non-empty explicit picture overrides the first
        // attachment's URL.
        if (!StringUtils.isEmpty(postData.getPicture())) {
            picture = postData.getPicture();
            fullPicture = postData.getPicture();
        }
    }

    /**
     * pID is used as given, even when the JSON holds a "pid" key; page_name is not read here and
     * stays empty.
     */
    public PostDTO(JSONObject jsonObj, String pID) {
        super(jsonObj);

        if (jsonObj == null) return;

        id = getStringFromJsonObj("id");
        updated_at = getStringFromJsonObj("updated_at");
        count_not_read = getIntFromJsonObj("count_not_read");
        postId = getStringFromJsonObj("post_id");
        fullPicture = getStringFromJsonObj("full_picture");
        message = getStringFromJsonObj("message");
        permalinkUrl = getStringFromJsonObj("permalink_url");
        picture = getStringFromJsonObj("picture");
        post_created_at = getStringFromJsonObj("post_created_at");
        comment_count = getIntFromJsonObj("comment_count");
        pIDParent = pID;

    }
}
