/*
 * Holds one reply to a comment as plain fields filled from the JSON object passed to the
 * constructor, which hands it on to BaseObject. Each field's initializer pulls its value through
 * BaseObject's typed lookups, and Java runs these only after the superclass constructor returns,
 * so they read that same object. The fields also carry Gson @SerializedName keys in snake_case,
 * while the constructor path looks up camelCase keys. The two ways of filling an instance
 * therefore read differently named JSON members. Getters and setters cover every field except id
 * and hasLoadmore.
 */
package com.bradenex.gbusiness.xproject.comment.model;

import com.bradenex.gbusiness.xproject.model.BaseObject;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ReplyDTO  extends BaseObject {

    /**
     * The body is empty because Java runs the field initializers below after super(jsonObject)
     * returns and before this body, in declaration order. Each getXFromJsonObj call therefore
     * reads the object just passed in.
     */
    public ReplyDTO(JSONObject jsonObject) {
        super(jsonObject);
    }

    private String id = getStringFromJsonObj("id");

    /**
     * The constructor looks up "isHide" while Gson maps "is_hide". A JSON member written only in
     * snake_case is not found by the constructor lookup, and a camelCase-only member is not read
     * by Gson. The same split applies to every annotated field below.
     */
    @SerializedName("is_hide")
    private int isHide = getIntFromJsonObj("isHide");

    @SerializedName("can_private_reply")
    private int canPrivateReply = getIntFromJsonObj("canPrivateReply");

    private boolean hasLoadmore = getBooleanFromJsonObj("hasLoadmore");

    @SerializedName("channel")
    private String channel = getStringFromJsonObj("channel");

    @SerializedName("photo")
    private String photo = getStringFromJsonObj("photo");

    @SerializedName("sender_name")
    private String senderName = getStringFromJsonObj("senderName");

    @SerializedName("video")
    private String video = getStringFromJsonObj("video");

    @SerializedName("avatar")
    private String avatar = getStringFromJsonObj("avatar");

    @SerializedName("comment_id")
    private String commentId = getStringFromJsonObj("commentId");

    @SerializedName("is_root")
    private int isRoot = getIntFromJsonObj("isRoot");

    @SerializedName("is_echo")
    private int isEcho = getIntFromJsonObj("isEcho");

    @SerializedName("sent_time")
    private String sentTime = getStringFromJsonObj("sentTime");

    @SerializedName("is_like")
    private int isLike = getIntFromJsonObj("isLike");

    @SerializedName("text")
    private String text = getStringFromJsonObj("text");

    @SerializedName("is_private_reply")
    private int isPrivateReply = getIntFromJsonObj("isPrivateReply");

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public int getIsHide() {
        return isHide;
    }


    public void setCanPrivateReply(int canPrivateReply) {
        this.canPrivateReply = canPrivateReply;
    }

    public int getCanPrivateReply() {
        return canPrivateReply;
    }


    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhoto() {
        return photo;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideo() {
        return video;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setIsRoot(int isRoot) {
        this.isRoot = isRoot;
    }

    public int getIsRoot() {
        return isRoot;
    }

    public void setIsEcho(int isEcho) {
        this.isEcho = isEcho;
    }

    public int getIsEcho() {
        return isEcho;
    }

    public void setSentTime(String sentTime) {
        this.sentTime = sentTime;
    }

    public String getSentTime() {
        return sentTime;
    }


    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setIsPrivateReply(int isPrivateReply) {
        this.isPrivateReply = isPrivateReply;
    }

    public int getIsPrivateReply() {
        return isPrivateReply;
    }

    /**
     * The labels use the snake_case JSON names and wrap each value in single quotes. id and
     * hasLoadmore are not printed, and a null string prints as null.
     */
    @Override
    public String toString() {
        return
                "RepliesItem{" +
                        "is_hide = '" + isHide + '\'' +
                        ",can_private_reply = '" + canPrivateReply + '\'' +
                        ",channel = '" + channel + '\'' +
                        ",photo = '" + photo + '\'' +
                        ",sender_name = '" + senderName + '\'' +
                        ",video = '" + video + '\'' +
                        ",avatar = '" + avatar + '\'' +
                        ",comment_id = '" + commentId + '\'' +
                        ",is_root = '" + isRoot + '\'' +
                        ",is_echo = '" + isEcho + '\'' +
                        ",sent_time = '" + sentTime + '\'' +
                        ",is_like = '" + isLike + '\'' +
                        ",text = '" + text + '\'' +
                        ",is_private_reply = '" + isPrivateReply + '\'' +
                        "}";
    }
}
