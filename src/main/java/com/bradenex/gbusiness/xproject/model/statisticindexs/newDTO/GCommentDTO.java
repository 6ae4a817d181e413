/*
 * Holds one comment or message with its sender, reactions, attachments and nested replies, and can
 * be filled in two ways: by Gson, using the SerializedName annotations, or by the JSONObject
 * constructor, which reads the same keys through BaseObject helpers. Replies are themselves
 * GCommentDTO objects, so one parse yields a whole tree. The name, sender name and avatar getters
 * fall back to the nested sender when their own field is empty. Several fields, such as
 * statusSend, isPage, isLoadMore, idLocalLoading and sourceContent, are never read by the
 * JSONObject constructor and change only through their setters.
 */
package com.bradenex.gbusiness.xproject.model.statisticindexs.newDTO;

import com.bradenex.gbusiness.xproject.model.ReactionDTO;
import com.example.basemedia.model.AttachmentsItem;
import com.bradenex.gbusiness.xproject.comment.model.ReplyDTO;
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.SourceContent;
import com.bradenex.gbusiness.xproject.model.BaseObject;
import com.bradenex.gbusiness.xproject.model.OrderDTO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GCommentDTO extends BaseObject {
    /**
     * Without an annotation, Gson maps this field by its own name "id", which is also the key the
     * JSONObject constructor reads.
     */
    private String id = "";
    @SerializedName("is_hide")
    private int isHide = 0;
    @SerializedName("name")
    private String name = "";
    @SerializedName("has_loadmore")
    private boolean hasLoadmore = false;
    @SerializedName("channel_id")
    private String channel = "";
    @SerializedName("photo")
    private String photo = "";
    @SerializedName("src")
    private String src = "";
    @SerializedName("created_at")
    private String createdAt = "";
    @SerializedName("sender_name")
    private String senderName = "";
    @SerializedName("sender")
    private SenderDTO sender = new SenderDTO();
    /**
     * The "desc" key carries a list of reactions rather than text, and the JSONObject constructor
     * reads the same key into this list.
     */
    @SerializedName("desc")
    private List<ReactionDTO> reactionDTO = new ArrayList<>();
    @SerializedName("video")
    private String video = "";
    @SerializedName("picture")
    private String picture = "";
    @SerializedName("avatar")
    private String avatar = "";
    @SerializedName("comment_id")
    private String commentId = "";
    /**
     * Neither JSON path gives this a value from the payload's snake_case keys, so it stays 0 until
     * setIsPage is called.
     */
    private int isPage = 0;
    @SerializedName("is_root")
    private int isRoot = 0;
    @SerializedName("is_echo")
    private int isEcho = 0;
    @SerializedName("sent_time")
    private String sentTime = "";
    @SerializedName("score")
    private String score = "";
    @SerializedName("replies")
    private List<GCommentDTO> replies = new ArrayList<>();
    @SerializedName("is_like")
    private int isLike = 0;
    @SerializedName("created_ts")
    private String createdTs = "";
    @SerializedName("type")
    private String type = "";
    @SerializedName("ref_id")
    private String refId = "";
    @SerializedName("sender_id")
    private String senderId = "";
    /**
     * Defaults to 1, unlike the other int flags. The JSONObject constructor always overwrites it
     * with whatever getIntFromJsonObj returns for "status".
     */
    @SerializedName("status")
    private int status = 1;
    @SerializedName("attachments")
    private List<GAttachments> listAttachments = new ArrayList<>();
    @SerializedName("text")
    private String text = "";
    /**
     * Never read from JSON by the constructor; only setStatusSend changes it from 0.
     */
    private int statusSend = 0;
    private List<ReplyDTO> replyDTOS = new ArrayList<>();
    @SerializedName("is_private_reply")
    private int isPrivateReply = 0;
    @SerializedName("parent_id")
    private String mParentID = "";
    @SerializedName("can_private_reply")
    private int canPrivateReply = 0;
    /**
     * Holds the same "can_private_reply" value as canPrivateReply, read as a string instead of an
     * int, and only the JSONObject constructor fills it from that key.
     */
    private String canPrivateReply2 = "";
    /**
     * Separate from hasLoadmore: hasLoadmore comes from the payload, while this flag is set only
     * through setLoadMore.
     */
    private boolean isLoadMore;
    /**
     * Not filled by the JSONObject constructor, which puts payload attachments into
     * listAttachments instead.
     */
    private List<AttachmentsItem> attachmentsItems = new ArrayList<>();
    private int idLocalLoading = 0;
    private List<OrderDTO> orderDTOList = new ArrayList<>();
    private SourceContent sourceContent = null;
    /**
     * Unlike the other strings this starts as null, so getThumbnail returns null for objects built
     * with the no-arg constructor unless setThumbnail is called.
     */
    private String thumbnail;
    /**
     * Has no setter; callers change it through the list that getListMsgAlias returns.
     */
    private List<String> listMsgAlias= new ArrayList<>();

    public int getStatusSend() {
        return statusSend;
    }

    public void setStatusSend(int statusSend) {
        this.statusSend = statusSend;
    }


    /**
     * Leaves every field at its initializer value, which Gson keeps for any key missing from the
     * payload.
     */
    public GCommentDTO() {
    }

    public GCommentDTO(JSONObject jsonObj) {
        // Java requires this call first. The key-only helpers below are BaseObject methods that
        // receive no object, unlike getJSONObjectFromJSON further down, which is passed jsonObj
        // explicitly.
        super(jsonObj);
        this.id = getStringFromJsonObj("id");
        this.isHide = getIntFromJsonObj("is_hide");
        // The same key is read twice, once as an int here and once as a string on the next line.
        this.canPrivateReply = getIntFromJsonObj("can_private_reply");
        this.canPrivateReply2 = getStringFromJsonObj("can_private_reply");
        this.hasLoadmore = getBooleanFromJsonObj("has_loadmore");
        this.channel = getStringFromJsonObj("channel_id");
        this.name = getStringFromJsonObj("name");
        this.photo = getStringFromJsonObj("photo");
        this.src = getStringFromJsonObj("src");
        this.createdAt = getStringFromJsonObj("created_at");
        // senderName is filled from the "sender_name" key here, matching the Gson mapping above.
        this.senderName = getStringFromJsonObj("sender_name");
        this.createdTs = getStringFromJsonObj("created_ts");
        this.video = getStringFromJsonObj("video");
        this.status = getIntFromJsonObj("status");
        this.avatar = getStringFromJsonObj("avatar");
        this.thumbnail = getStringFromJsonObj("thumbnail");
        this.commentId = getStringFromJsonObj("comment_id");
        this.isRoot = getIntFromJsonObj("is_root");
        this.picture = getStringFromJsonObj("picture");
        this.type = getStringFromJsonObj("type");
        this.isEcho = getIntFromJsonObj("is_echo");
        this.sentTime = getStringFromJsonObj("sent_time");
        this.refId = getStringFromJsonObj("ref_id");
        this.senderId = getStringFromJsonObj("sender_id");
        this.score = getStringFromJsonObj("score");
        this.isLike = getIntFromJsonObj("is_like");
        this.text = getStringFromJsonObj("text");
        this.isPrivateReply = getIntFromJsonObj("is_private_reply");
        this.mParentID = getStringFromJsonObj("parent_id");

        // The sender is replaced only when the key yields an object; otherwise the empty SenderDTO
        // from the initializer stays, so the name and avatar fallbacks have a sender to read.
        JSONObject senderObj = getJSONObjectFromJSON("sender", jsonObj);
        if (senderObj != null) {
            this.sender = new SenderDTO(senderObj);
        }

        // Each reply goes through this same constructor, so replies of replies are parsed to any
        // depth. For example, a comment with two replies, one of which has one reply, ends with
        // replies.size() == 2 and that child's replies.size() == 1.
        JSONArray repliesJsonArray = getJsonArrayFromJsonObj("replies");
        if (repliesJsonArray != null) {
            for (int index = 0; index < repliesJsonArray.length(); index++) {
                replies.add(new GCommentDTO(getJSONObjectInJSONArrayAtIndex(index, repliesJsonArray)));
            }
        }

        // Entries are appended to the list created by the field initializer, so the list order
        // follows the array order.
        JSONArray descObj = getJsonArrayFromJsonObj("desc");
        if (descObj != null) {
            for (int index = 0; index < descObj.length(); index++) {
                reactionDTO.add(new ReactionDTO(getJSONObjectInJSONArrayAtIndex(index, descObj)));
            }
        }

        // Only GAttachments are built from the payload here; attachmentsItems stays empty.
        JSONArray attachmentsObjs = getJsonArrayFromJsonObj("attachments");
        if (attachmentsObjs != null) {
            for (int index = 0; index < attachmentsObjs.length(); index++) {
                listAttachments.add(new GAttachments(getJSONObjectInJSONArrayAtIndex(index, attachmentsObjs)));
            }
        }
    }

    public int getIdLocalLoading() {
        return idLocalLoading;
    }

    public void setIdLocalLoading(int idLocalLoading) {
        this.idLocalLoading = idLocalLoading;
    }

    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        // An empty name means "use the sender's": with name "" and a sender named "A", this
        // returns "A". The name field must not be null, because isEmpty is called on it.
        return name.isEmpty() ? getSender().getName() : name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    public void setHasLoadmore(boolean hasLoadmore) {
        this.hasLoadmore = hasLoadmore;
    }

    public boolean isHasLoadmore() {
        return hasLoadmore;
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
        // Uses the same fallback as getName, so senderName must not be null.
        return senderName.isEmpty() ? getSender().getName() : senderName;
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
        // Same fallback as getName, using the sender's avatar when this one is empty.
        return avatar.isEmpty() ? getSender().getAvatar() : avatar;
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

    public void setReplies(List<GCommentDTO> replies) {
        // Keeps the given list itself, so later changes the caller makes to that list show up
        // here.
        this.replies = replies;
    }

    public List<GCommentDTO> getReplies() {
        // Returns the live list, so adding to it changes this comment's replies.
        return replies;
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

    public String getParentID() {
        return mParentID;
    }

    public SenderDTO getSender() {
        return sender;
    }

    public void setSender(SenderDTO sender) {
        this.sender = sender;
    }

    /**
     * Unlike the other setters, this returns this so calls can be chained.
     */
    public GCommentDTO setParentID(String parentID) {
        mParentID = parentID;
        return this;
    }

    public List<ReactionDTO> getReactionDTO() {
        return reactionDTO;
    }

    public void setReactionDTO(List<ReactionDTO> reactionDTO) {
        this.reactionDTO = reactionDTO;
    }

    public List<GAttachments> getListAttachments() {
        return listAttachments;
    }

    public void setListAttachments(List<GAttachments> listAttachments) {
        this.listAttachments = listAttachments;
    }

    public List<AttachmentsItem> getAttachmentsItems() {
        // Every call overwrites each item's URL with the video field. With two items and video
        // "v.mp4", both URLs become "v.mp4"; an empty list is returned unchanged.
        for (AttachmentsItem item : attachmentsItems){
            item.setUrl(video);
        }
        return attachmentsItems;
    }

    public void setAttachmentsItems(List<AttachmentsItem> attachmentsItems) {
        this.attachmentsItems = attachmentsItems;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getCanPrivateReply2() {
        return canPrivateReply2;
    }

    public void setCanPrivateReply2(String canPrivateReply2) {
        this.canPrivateReply2 = canPrivateReply2;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getIsPage() {
        return isPage;
    }

    public void setIsPage(int isPage) {
        this.isPage = isPage;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getCreatedTs() {
        return createdTs;
    }

    public void setCreatedTs(String createdTs) {
        this.createdTs = createdTs;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is left entirely to BaseObject; none of this class's fields are compared here.
        return super.equals(obj);
    }

    public void setSourceContent(SourceContent sourceContent) {
        this.sourceContent = sourceContent;
    }

    public SourceContent getSourceContent() {
        return sourceContent;
    }

    public List<OrderDTO> getOrderDTOList() {
        return orderDTOList;
    }

    public void setOrderDTOList(List<OrderDTO> orderDTOList) {
        this.orderDTOList = orderDTOList;
    }

    /**
     * Returns the live list, which is the only way to add aliases.
     */
    public List<String> getListMsgAlias() { return listMsgAlias; }

}
