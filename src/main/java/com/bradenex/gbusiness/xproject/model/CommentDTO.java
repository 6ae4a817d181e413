/*
 * Models one comment together with its replies, attachments and an OrderDTO list, plus screen
 * state such as selection, send status, a local loading id, error text and a preview url.
 * Instances come from four constructors: the no-argument one, the three-argument one, one fed by
 * the statistics GCommentDTO, one fed by a JSON object read through BaseObject that recurses into
 * nested replies, and one fed by the shop-service GCommentDTO. The last three map sender type,
 * status, attachments and reactions into the same flat fields. Several getters do more than read:
 * getSentTime reformats the timestamp, getText replaces null, getAttachmentsItems rewrites urls
 * and getTitleRep builds a caption.
 */
package com.bradenex.gbusiness.xproject.model;

import com.bradenex.gbusiness.xproject.comment.model.ReplyDTO;
import com.example.basemedia.model.AttachmentsItem;
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.SourceContent;
import com.bradenex.gbusiness.xproject.model.BaseObject;
import com.bradenex.gbusiness.xproject.model.MessageDTO;
import com.bradenex.gbusiness.xproject.model.OrderDTO;
import com.bradenex.gbusiness.xproject.model.statisticindexs.newDTO.GCommentDTO;
import com.bradenex.shopservice.data.remote.response.social.AttachmentDTO;
import com.bradenex.shopservice.data.remote.response.social.ReactionDTO;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommentDTO extends BaseObject {
    /**
     * Nothing in this class assigns commentType, so it stays null until setCommentType is called
     * with one of these three values.
     */
    public enum TYPE {
        NORMAL(),HIDE(),SELECTED();
    }

    /**
     * The messageType field below uses MessageDTO.MESSAGE, not this nested enum, so the two are
     * separate types even though their constants share names.
     */
    public enum MESSAGE {
        TEXT(),IMAGE(),VIDEO(),AUDIO();
    }
    /**
     * Both flags start false. The getter hands out this same array, so callers set its entries in
     * place and every holder of the instance sees the change.
     */
    private boolean[] isCallGetView = {false,false};
    /**
     * Only the statistics GCommentDTO constructor copies a value in; every other constructor
     * leaves this at 0.
     */
    private int statusSend = 0;
    public int getStatusSend() {
        return statusSend;
    }
    public boolean[] getIsCallGetView() {
        return isCallGetView;
    }
    public void setStatusSend(int statusSend) {
        this.statusSend = statusSend;
    }
    private long idLocalLoading = 0L;
    private String messageError = "";
    private String urlPreview = "";
    /**
     * Every constructor leaves this at TEXT; only setMessageType changes it.
     */
    private MessageDTO.MESSAGE messageType = MessageDTO.MESSAGE.TEXT;
    private TYPE commentType;
    public MessageDTO.MESSAGE getMessageType() {
        return messageType;
    }

    public TYPE getCommentType() {
        return commentType;
    }
    public void setCommentType(TYPE commentType) {
        this.commentType = commentType;
    }
    public void setMessageType(MessageDTO.MESSAGE messageType) {
        this.messageType = messageType;
    }
    public String getUrlPreview() {
        return urlPreview;
    }
    public void setUrlPreview(String urlPreview) {
        this.urlPreview = urlPreview;
    }
    public String getMessageError() {
        return messageError;
    }

    public void setMessageError(String messageError) {
        this.messageError = messageError;
    }
    private String mid;
    /**
     * mid and repCommentId start null and are set only through their setters.
     */
    private String repCommentId;

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getMid() {
        return mid;
    }

    public void setRepCommentId(String repCommentId) {
        this.repCommentId = repCommentId;
    }
    public String getRepCommentId() {
        return repCommentId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * False unless the three-argument constructor or setSelected sets it.
     */
    private boolean isSelected;

    /**
     * Only the shop-service constructor fills this, with the raw status string it also uses to
     * derive isHide.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    // The same JSON field as createdTs, held once.
    public String getCreated_ts() {
        return createdTs;
    }

    public void setCreated_ts(String created_ts) {
        this.createdTs = created_ts;
    }

    public long getIdLocalLoading() {
        return idLocalLoading;
    }

    public void setIdLocalLoading(long idLocalLoading) {
        this.idLocalLoading = idLocalLoading;
    }

    public void setLoadMore(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    private String id = "";
    @SerializedName("name")
    private String name = "";
    /**
     * Stays an empty string unless the shop-service source supplies a non-null last id.
     */
    private String lastId = "";


    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    private boolean isLoadMore;
    private String productName = "";

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }


    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }



    /**
     * Every field keeps its declared default: most strings are empty, numbers are zero, lists are
     * empty, and status, mid, repCommentId, thumbnail, commentType and sourceContent are null.
     */
    public CommentDTO() {
    }

    /** A comment to print: its send time and text, marked selected or not. */
    public CommentDTO(String sentTime, String text, boolean isSelected) {
        this.sentTime = sentTime;
        this.text = text;
        this.isSelected = isSelected;
    }

    /**
     * Sender name and avatar are copied only when a sender is present. Otherwise they keep their ""
     * defaults.
     */
    public CommentDTO(GCommentDTO mGComment) {
        if (mGComment.getSender() != null) {
            name = mGComment.getSender().getName();
            avatar = mGComment.getSender().getAvatar();
        }
        // Both id and commentId take the source id, so they hold the same value.
        id = mGComment.getId();
        commentId = mGComment.getId();
        channel = mGComment.getChannel();
        sentTime = mGComment.getCreatedAt();
        // The parent id fills both mParentID and canPrivateReply2; the JSON constructor instead
        // fills canPrivateReply2 from the can_private_reply member.
        mParentID = mGComment.getParentID();
        canPrivateReply2 = mGComment.getParentID();
        statusSend = mGComment.getStatusSend();
        text = mGComment.getText();
        createdTs = mGComment.getCreatedTs();
        photo = mGComment.getPhoto();
        // The source status is stored as isHide unchanged. The shop-service constructor, by
        // contrast, translates the status strings "1" and "0" into 0 and 1.
        isHide = mGComment.getStatus();
        score = mGComment.getScore();

        // Needs a non-null attachment list, and only the first attachment matters. A mine of
        // "video" sets video, a mine of "image" replaces the photo copied just above, and any
        // other mine leaves both alone. attachmentsItems is not filled here.
        if (mGComment.getListAttachments().size() > 0) {
            if (mGComment.getListAttachments().get(0).getMine().equals("video")) {
                video = mGComment.getListAttachments().get(0).getUrl();
            } else if (mGComment.getListAttachments().get(0).getMine().equals("image")) {
                photo = mGComment.getListAttachments().get(0).getUrl();
            }
        }
        // A sender whose user type is not "facebooker" marks the comment as an echo (isEcho 1,
        // isRoot 0). A "facebooker" sender, or no sender at all, gives isEcho 0 and isRoot 1.
        if (mGComment.getSender()!=null && !mGComment.getSender().getUserType().equals("facebooker")) {
            isEcho = 1;
            isRoot = 0;
        }else {
            isEcho = 0;
            isRoot = 1;
        }

    }


    /**
     * super(jsonObject) runs first, then the field initializers, so this body's snake_case lookups
     * overwrite the defaults. name and senderName both come from the "name" member, and
     * can_private_reply is read twice, once as an int and once as a string.
     */
    public CommentDTO(JSONObject jsonObject) {
        super(jsonObject);
        this.id = getStringFromJsonObj("id");
        this.isHide = getIntFromJsonObj("is_hide");
        this.canPrivateReply = getIntFromJsonObj("can_private_reply");
        this.canPrivateReply2 = getStringFromJsonObj("can_private_reply");
        this.hasLoadmore = getBooleanFromJsonObj("has_loadmore");
        this.channel = getStringFromJsonObj("channel");
        this.name = getStringFromJsonObj("name");
        this.photo = getStringFromJsonObj("photo");
        this.senderName = getStringFromJsonObj("name");
        this.video = getStringFromJsonObj("video");
        this.avatar = getStringFromJsonObj("avatar");
        this.thumbnail = getStringFromJsonObj("thumbnail");
        this.commentId = getStringFromJsonObj("comment_id");
        this.isRoot = getIntFromJsonObj("is_root");
        this.isEcho = getIntFromJsonObj("is_echo");
        this.sentTime = getStringFromJsonObj("sent_time");
        this.createdTs = getStringFromJsonObj("created_ts");
        this.isLike = getIntFromJsonObj("is_like");
        this.text = getStringFromJsonObj("text");
        this.isPrivateReply = getIntFromJsonObj("is_private_reply");
        this.mParentID = getStringFromJsonObj("parent_id");

        // Each reply is built by this same constructor, so replies nest to any depth. The list
        // already exists from its initializer, so a missing array leaves it empty.
        JSONArray repliesArray = getJsonArrayFromJsonObj("replies");
        if (repliesArray != null)
            for (int i = 0; i < repliesArray.length(); i++){
                replies.add(new CommentDTO(getJSONObjectInJSONArrayAtIndex(i, repliesArray)));
        }

    }

    /**
     * Unlike the statistics constructor, this one uses the sender's full name, and it leaves
     * channel, parent id, createdTs and statusSend at their defaults.
     */
    public CommentDTO(com.bradenex.shopservice.data.remote.response.social.GCommentDTO data) {
        if (data.getSender() != null) {
            name = data.getSender().getFullname();
            avatar = data.getSender().getAvatar();
        }
        id = data.getId();
        commentId = data.getId();
        sentTime = data.getCreatedAt();
        text = data.getText();
        // This is the same echo/root split as the statistics constructor, but with the constant
        // first in equals, so a sender whose user type is null falls into the echo branch.
        if (data.getSender() != null && !"facebooker".equals(data.getSender().getUserType())) {
            isEcho = 1;
            isRoot = 0;
        } else {
            isEcho = 0;
            isRoot = 1;
        }
        // Expects a non-null status. "1" gives isHide 0 and "0" gives isHide 1; any other string
        // leaves isHide at its default of 0.
        status = data.getStatus();
        if (data.getStatus().equals("1"))
            isHide = 0;
        else if (data.getStatus().equals("0")) {
            isHide = 1;
        }
        score = data.getScore();
        // The first attachment picks video or photo as above. Then attachmentsItems is rebuilt
        // with one item per attachment, copying url and mine, so two attachments give a list of
        // two.
        if (data.getListAttachments() != null && data.getListAttachments().size() > 0 ) {
            if (data.getListAttachments().get(0).getMine().equals("video")) {
                video = data.getListAttachments().get(0).getUrl();
            } else if (data.getListAttachments().get(0).getMine().equals("image")) {
                photo = data.getListAttachments().get(0).getUrl();
            }
            attachmentsItems.clear();
            for (AttachmentDTO atm : data.getListAttachments() ) {
                AttachmentsItem item = new AttachmentsItem();
                item.setUrl(atm.getUrl());
                item.setMine(atm.getMine());
                attachmentsItems.add(item);
            }
        }

        if (data.getLastId() != null) {
            setLastId(data.getLastId());
        }

        // Needs a non-null reaction list. isLike becomes 1 as soon as any reaction's me value
        // equals "true", and the loop stops there; otherwise it ends at 0. For reactions with me
        // "false" then "true", the first pass sets 0 and the second sets 1 and breaks.
        if (data.getReactionDTO().size() > 0) {
            for (ReactionDTO reactionDTO : data.getReactionDTO()) {
                if (reactionDTO.getMe().equals( "true")) {
                    isLike = 1;
                    break;
                }else isLike = 0;
            }
        }else isLike = 0;

    }


    @SerializedName("is_hide")
    private int isHide = 0;

    @SerializedName("can_private_reply")
    private int canPrivateReply;
    /**
     * This string sits beside the int canPrivateReply. The JSON constructor fills it from the same
     * member, while the statistics constructor stores the parent id in it.
     */
    private String canPrivateReply2 = "";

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

    /**
     * Only the JSON constructor sets this, from "has_loadmore"; the other constructors leave it
     * false.
     */
    @SerializedName("has_loadmore")
    private boolean hasLoadmore;

    public void setHasLoadmore(boolean hasLoadmore) {
        this.hasLoadmore = hasLoadmore;
    }

    public boolean isHasLoadmore() {
        return hasLoadmore;
    }

    @SerializedName("channel")
    private String channel = "";

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }


    @SerializedName("photo")
    private String photo = "";



    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * Only the JSON constructor sets this, from the same "name" member as name. The two
     * GCommentDTO constructors put the sender's name in name only.
     */
    @SerializedName("sender_name")
    private String senderName = "";

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderName() {
        return senderName;
    }

    @SerializedName("video")
    private String video = "";


    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideo() {
        return video;
    }

    @SerializedName("avatar")
    private String avatar = "";

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    @SerializedName("comment_id")
    private String commentId = "";

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentId() {
        return commentId;
    }

    @SerializedName("is_root")
    private int isRoot;

    public void setIsRoot(int isRoot) {
        this.isRoot = isRoot;
    }

    public int getIsRoot() {
        return isRoot;
    }

    @SerializedName("is_echo")
    private int isEcho;

    public void setIsEcho(int isEcho) {
        this.isEcho = isEcho;
    }

    public int getIsEcho() {
        return isEcho;
    }

    @SerializedName("sent_time")
    private String sentTime = "";

    public void setSentTime(String sentTime) {
        this.sentTime = sentTime;
    }

    /**
     * The stored value is never changed here. A value already matching yyyy-MM-dd HH:mm:ss is
     * returned as is; anything else is treated as an ISO UTC timestamp with milliseconds and
     * reformatted to that pattern by DateTimeUtils. toString prints the raw field instead.
     */
    public String getSentTime() {
        if ( DateTimeUtils.isValidDate(sentTime, "yyyy-MM-dd HH:mm:ss")) {
            return sentTime;
        } else {
            return DateTimeUtils.formatDateUTC(sentTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","yyyy-MM-dd HH:mm:ss");
        }
    }

    /**
     * The getter returns the live list and the setter replaces the reference, so changes made
     * through either are seen by every later reader of this comment.
     */
    @SerializedName("replies")
    private List<CommentDTO> replies = new ArrayList<>();

    public void setReplies(List<CommentDTO> replies) {
        this.replies = replies;
    }

    public List<CommentDTO> getReplies() {
        return replies;
    }

    @SerializedName("is_like")
    private int isLike;

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getIsLike() {
        return isLike;
    }

    @SerializedName("text")
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    /**
     * On null, this writes the empty string back into the field, so after any call toString prints
     * an empty text instead of null.
     */
    public String getText() {
        if (text == null)
            text = "";
        return text;
    }

    private List<ReplyDTO> replyDTOS = new ArrayList<>();
    @SerializedName("is_private_reply")
    private int isPrivateReply;

    public void setIsPrivateReply(int isPrivateReply) {
        this.isPrivateReply = isPrivateReply;
    }

    public int getIsPrivateReply() {
        return isPrivateReply;
    }

    @SerializedName("parent_id")
    private String mParentID = "";

    public String getParentID() {
        return mParentID;
    }

    /**
     * Returns this so calls can be chained, unlike the other setters.
     */
    public CommentDTO setParentID(String mParentID) {
        this.mParentID = mParentID;
        return this;
    }

    @SerializedName("created_ts")
    private String createdTs = "";

    public String getCreatedTs() {
        return createdTs;
    }

    public void setCreatedTs(String createdTs) {
        this.createdTs = createdTs;
    }

    /**
     * Prints raw field values rather than the reformatting getters, and appends replies through
     * their own toString, so nested replies appear inline. Fields such as id, name, score and
     * createdTs are left out.
     */
    @Override
    public String toString() {
        return
                "CommentsItem{" +
                        "is_hide = '" + isHide + '\'' +
                        ",can_private_reply = '" + canPrivateReply + '\'' +
                        ",has_loadmore = '" + hasLoadmore + '\'' +
                        ",channel = '" + channel + '\'' +
                        ",photo = '" + photo + '\'' +
                        ",sender_name = '" + senderName + '\'' +
                        ",video = '" + video + '\'' +
                        ",avatar = '" + avatar + '\'' +
                        ",comment_id = '" + commentId + '\'' +
                        ",is_root = '" + isRoot + '\'' +
                        ",is_echo = '" + isEcho + '\'' +
                        ",sent_time = '" + sentTime + '\'' +
                        ",replies = '" + replies + '\'' +
                        ",is_like = '" + isLike + '\'' +
                        ",text = '" + text + '\'' +
                        ",is_private_reply = '" + isPrivateReply + '\'' +
                        "}";
    }

    /**
     * Null unless the JSON constructor or setThumbnail sets it.
     */
    private String thumbnail;

    private List<AttachmentsItem> attachmentsItems = new ArrayList<>();

    // Every attachment's url is replaced by the video url before returning.
    public List<AttachmentsItem> getAttachmentsItems() {
        // The rewrite changes the stored items themselves, so after one call an image item's url
        // also becomes the video url, and getAttachments returns the rewritten items too.
        for (AttachmentsItem attachmentsItem : attachmentsItems) {
            attachmentsItem.setUrl(video);

        }
        return attachmentsItems;
    }
    /**
     * Returns the same list without touching any url. The urls are the originals only if
     * getAttachmentsItems has not yet been called.
     */
    public List<AttachmentsItem> getAttachments() {
        return attachmentsItems;
    }

    public void setAttachmentsItems(List<AttachmentsItem> attachmentsItems) {
        this.attachmentsItems = attachmentsItems;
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

    /**
     * Zero by default; no constructor sets it.
     */
    public int getIsPage() {
        return isPage;
    }

    public void setIsPage(int isPage) {
        this.isPage = isPage;
    }

    private int isPage = 0;


    /**
     * Adds nothing beyond the inherited equality; no field of this class is compared here.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Both GCommentDTO constructors fill this from the source score; the JSON constructor leaves
     * it empty.
     */
    @SerializedName("score")
    private String score = "";
    public String getScore() {
        return score;
    }
    public void setScore(String score) {
        this.score = score;
    }

    /**
     * Null unless the setter is called.
     */
    private SourceContent sourceContent;

    public void setSourceContent(SourceContent sourceContent) {
        this.sourceContent = sourceContent;
    }

    public SourceContent getSourceContent() {
        return sourceContent;
    }

    /**
     * Starts empty and is filled only by callers, through the returned list or the setter.
     */
    private List<OrderDTO> orderDTOList = new ArrayList<>();

    public List<OrderDTO> getOrderDTOList() {
        return orderDTOList;
    }

    public void setOrderDTOList(List<OrderDTO> orderDTOList) {
        this.orderDTOList = orderDTOList;
    }

    /**
     * There is no setter, so callers add aliases to the returned list itself.
     */
    private List<String> listMsgAlias = new ArrayList<>();

    public List<String> getListMsgAlias() {
        return listMsgAlias;
    }


    /**
     * With at least one attachment, the first item's type decides the label: "image" gives the
     * image label, while an empty or any other type gives the file label. Without attachments it
     * returns text via String.format, which reads the field rather than getText and so prints
     * "null" for a null text.
     */
    public String getTitleRep() {
        if (attachmentsItems != null && attachmentsItems.size() > 0) {
            AttachmentsItem itemRepFb = attachmentsItems.get(0);

            if (!StringUtils.isEmpty(itemRepFb.getType()) && itemRepFb.getType().equals("image")) {
                return "Chứa hình ảnh";
            } else return "Chứa tệp tin";
        } else
            return String.format("%s", text);
    }

}
