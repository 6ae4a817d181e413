/*
 * Post record shown in lists. It is filled by Gson, from a JSONObject through BaseObject's
 * readers, or from a social-source PostDTO of the same simple name. Besides the server fields it
 * keeps list state: whether the item is selected or first, the parent page id, the page name and a
 * typeAddName string. Each constructor fills a different subset of fields, so which getters return
 * data depends on how the object was built.
 */
package com.bradenex.gbusiness.xproject.model;

import com.bradenex.shopservice.data.remote.response.social.AttachmentDTO;
import com.bradenex.utils.DateTimeUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONObject;

public class PostDTO extends BaseObject {

    /**
     * A plain string, not a value of the actionAddName enum declared below.
     */
    public String typeAddName = "";

    @SerializedName("id")
    private String id;
    private String updated_at;
    @SerializedName("count_not_read")
    private int count_not_read;
    @SerializedName("post_id")
    private String postId;
    @SerializedName("full_picture")
    private String fullPicture;
    @SerializedName("message")
    private String message;
    @SerializedName("permalink_url")
    private String permalinkUrl;
    @SerializedName("picture")
    private String picture;

    @SerializedName("created_at")
    private String post_created_at;

    @SerializedName("attachments")
    private List<ProductAttachmentDTO> attachments;

    private int comment_count;

    /**
     * Empty by default. The one-argument JSON constructor sets it from the pid key, and the
     * two-argument one sets it from the caller's value.
     */
    private String pIDParent = "";

    private String page_name ="";

       public enum actionAddName{
        ADD_NAME,
        URL,
        ATTACHS
    }
    private boolean isFirstItem = false;
    private boolean isSelected = false;

    public String getTypeAddName() {
        return typeAddName;
    }

    public void setTypeAddName(String typeAddName) {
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
     * Same as setMessage but returns this, so construction and the message can be chained in one
     * expression.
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

    public boolean isFirstItem() {
        return isFirstItem;
    }

    public void setFirstItem(boolean firstItem) {
        isFirstItem = firstItem;
    }

    /**
     * Returns only the message text, so string conversion gives null when no message was set.
     */
    @Override
    public String toString() {
        return message;
    }

    public PostDTO() {
    }

    public PostDTO(String id,String text) {
        this.id = id;
        this.message = text;
    }

    public PostDTO(String id, String text, String typeAddName) {
        this.id = id;
        this.message = text;
        this.typeAddName = typeAddName;
    }

    /**
     * Runs the BaseObject constructor first and returns early on a null object. In that case every
     * field keeps its default: null strings, zero counts, and empty pIDParent and page_name.
     * Otherwise each field is read by key, with pid filling the parent id and page_name the page
     * name.
     */
    public PostDTO(JSONObject jsonObject) {
        super(jsonObject);
        if(jsonObject==null){
            return;
        }
        this.id = getStringFromJsonObj("id");
        this.updated_at = getStringFromJsonObj("updated_at");
        this.count_not_read = getIntFromJsonObj("count_not_read");
        this.postId = getStringFromJsonObj("post_id");
        this.fullPicture = getStringFromJsonObj("full_picture");
        this.message = getStringFromJsonObj("message");
        this.permalinkUrl = getStringFromJsonObj("permalink_url");
        this.picture = getStringFromJsonObj("picture");
        this.post_created_at = getStringFromJsonObj("created_at");
        this.comment_count = getIntFromJsonObj("comment_count");
        this.pIDParent = getStringFromJsonObj("pid");
        this.page_name = getStringFromJsonObj("page_name");

    }

    // get from social
    public PostDTO(com.bradenex.shopservice.data.remote.response.social.PostDTO postFromNewsSource) {
        // postId comes from the social post's ido value, while id comes from its last message's
        // id, not from the post itself.
        this.postId = postFromNewsSource.getIdo();
        // A date already in yyyy-MM-dd HH:mm:ss form is kept. Anything else is read as an ISO UTC
        // string with milliseconds and a trailing Z, and reformatted to that form.
        if (DateTimeUtils.isValidDate(postFromNewsSource.getCreated(),"yyyy-MM-dd HH:mm:ss")){
            this.post_created_at = postFromNewsSource.getCreated();
        }
        else {
            this.post_created_at = DateTimeUtils.formatDateUTC(postFromNewsSource.getCreated(),"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd HH:mm:ss");
        }
        this.count_not_read = postFromNewsSource.getCountMessageUnread();
        this.id = postFromNewsSource.getLastMessage().getId();
        this.message = postFromNewsSource.getText();
        // Only the first attachment is used.
        if (!postFromNewsSource.getAttachments().isEmpty()){
            AttachmentDTO url = postFromNewsSource.getAttachments().get(0);
            this.picture = url.getUrl();
        }
    }

    /**
     * Uses the same key reads as the one-argument JSON constructor, with two differences. The
     * parent page id comes from the pID argument instead of the pid key, and page_name is not
     * read, so it stays empty.
     */
    public PostDTO(JSONObject jsonObject, String pID) {
        super(jsonObject);
        if(jsonObject==null){
            return;
        }
        this.id = getStringFromJsonObj("id");
        this.updated_at = getStringFromJsonObj("updated_at");
        this.count_not_read = getIntFromJsonObj("count_not_read");
        this.postId = getStringFromJsonObj("post_id");
        this.fullPicture = getStringFromJsonObj("full_picture");
        this.message = getStringFromJsonObj("message");
        this.permalinkUrl = getStringFromJsonObj("permalink_url");
        this.picture = getStringFromJsonObj("picture");
        this.post_created_at = getStringFromJsonObj("created_at");
        this.comment_count = getIntFromJsonObj("comment_count");
        this.pIDParent = pID;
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

}
