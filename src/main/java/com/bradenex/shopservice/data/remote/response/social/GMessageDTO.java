/*
 * Carries one chat message as Gson reads it: sender, text, attachments, detected phone and order
 * mentions, an event, reply and send-request payloads, and send status with error details. Apart
 * from getters and setters it has no logic. Every getter returns the stored reference itself, so a
 * caller that mutates a returned list changes this object. Five fields (mId, saveId, lastId,
 * typeMess, groupId) carry no @SerializedName. Of these, mId, saveId and lastId start as "", while
 * typeMess and groupId start as null.
 */
package com.bradenex.shopservice.data.remote.response.social;

import com.bradenex.shopservice.data.remote.response.social.channel.UserDTO;
import com.bradenex.shopservice.data.remote.response.social.event.EventDTO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GMessageDTO {

  @SerializedName("created_at")
  private String createdAt;

  @SerializedName("score")
  private String score;

  @SerializedName("src")
  private String src;

  @SerializedName("sender")
  private UserDTO sender;

  @SerializedName("msg_type")
  private String msgType;

  @SerializedName("id")
  private String id;

  /**
   * Read from "msid" and kept separate from id ("id"), uId ("uid") and the unannotated mId, each
   * of which has its own getter and setter.
   */
  @SerializedName("msid")
  private String msId;
  private String mId = "";
  private String saveId = "";

  @SerializedName("uid")
  private String uId;

  /**
   * Kept as the raw string from "is_pin", not a boolean, unlike is_deleted below.
   */
  @SerializedName("is_pin")
  private String isPin;

  /**
   * Primitive, so a missing key reads as false.
   */
  @SerializedName("is_deleted")
  private boolean isDeleted;

  @SerializedName("text")
  private String text;

  @SerializedName("desc")
  private String desc;

  @SerializedName("social_type")
  private String socialType;

  @SerializedName("channel_id")
  private String channelId;

  @SerializedName("thread_id")
  private String threadId;

  @SerializedName("post_id")
  private String postId;

  private String typeMess;

  @SerializedName("attachments")
  private List<AttachmentDTO> listAttachments;

  /**
   * Phone and order mentions are parsed into the same ObjectDetectDTO type from two separate keys,
   * and the two lists are never merged here.
   */
  @SerializedName("phones_occurrence_info")
  private List<ObjectDetectDTO> phonesOccurrenceInfo;

  @SerializedName("orders_occurrence_info")
  private List<ObjectDetectDTO> ordersOccurrenceInfo;

  @SerializedName("event")
  private EventDTO eventDTO;

  /**
   * An int, so a missing "send_status" reads as 0 and cannot be told apart from a sent 0.
   */
  @SerializedName("send_status")
  private int sendStatus;

  @SerializedName("send_error_info")
  private SendErrorInfoDTO sendErrorInfo;

  /**
   * Two SendRequestDTO fields fill from different keys, "request" and "send_request", and stay
   * independent: getRequestDTO and getSendRequestDTO each return only their own.
   */
  @SerializedName("request")
  private SendRequestDTO requestDTO;

  @SerializedName("reply_comment")
  private ReplyCommentNewDTO replyComment;

  @SerializedName("send_request")
  private SendRequestDTO sendRequestDTO;

  public ReplyCommentNewDTO getReplyComment() {
    return replyComment;
  }

  public void setReplyComment(ReplyCommentNewDTO replyComment) {
    this.replyComment = replyComment;
  }

  public SendRequestDTO getSendRequestDTO() {
    return sendRequestDTO;
  }

  public void setSendRequestDTO(SendRequestDTO sendRequestDTO) {
    this.sendRequestDTO = sendRequestDTO;
  }

  public SendRequestDTO getRequestDTO() {
    return requestDTO;
  }

  public void setRequestDTO(SendRequestDTO requestDTO) {
    this.requestDTO = requestDTO;
  }

  public String getSaveId() {
    return saveId;
  }

  public void setSaveId(String saveId) {
    this.saveId = saveId;
  }

  private String lastId = "";

  public String getmId() {
    return mId;
  }

  public void setmId(String mId) {
    this.mId = mId;
  }

  public String getScore() {
    return score;
  }

  public String getSrc() {
    return src;
  }

  public UserDTO getSender() {
    return sender;
  }

  public String getMsgType() {
    return msgType;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public String getTypeMess() {
    return typeMess;
  }

  public void setTypeMess(String typeMess) {
    this.typeMess = typeMess;
  }

  /**
   * Typed as ArrayList rather than List, so setGroupId accepts only an ArrayList, and it stores
   * the caller's list without copying it.
   */
  private ArrayList<String> groupId;

  public void setGroupId(ArrayList<String> groups) {
    groupId = groups;
  }

  public ArrayList<String> getGroupId() {
    return groupId;
  }

  public String getId() {
    return id;
  }

  public String getText() {
    return text;
  }

  public String getChannelId() {
    return channelId;
  }

  /**
   * Returns the parsed list itself, or null when "attachments" was missing, since the field has no
   * initializer.
   */
  public List<AttachmentDTO> getListAttachments() {
    return listAttachments;
  }

  public String getDesc() {
    return desc;
  }

  public String getIsPin() {
    return isPin;
  }

  public void setIsPin(String pin) {
    isPin = pin;
  }

  public String getLastId() {
    return lastId;
  }

  public void setLastId(String lastId) {
    this.lastId = lastId;
  }

  public void setScore(String score) {
    this.score = score;
  }

  public void setSrc(String src) {
    this.src = src;
  }

  public void setSender(UserDTO userDTO) {
    sender = userDTO;
  }

  public void setMsgType(String msgType) {
    this.msgType = msgType;
  }

  public void setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setChannelId(String channelId) {
    this.channelId = channelId;
  }

  public String getPostId() {
    return postId;
  }

  public void setPostId(String postId) {
    this.postId = postId;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public boolean isDeleted() {
    return isDeleted;
  }

  public void setDeleted(boolean deleted) {
    isDeleted = deleted;
  }

  public String getSocialType() {
    return socialType;
  }

  public void setSocialType(String socialType) {
    this.socialType = socialType;
  }

  public String getuId() {
    return uId;
  }

  public void setuId(String uId) {
    this.uId = uId;
  }

  public void setListAttachments(List<AttachmentDTO> listAttachments) {
    this.listAttachments = listAttachments;
  }

  public List<ObjectDetectDTO> getPhonesOccurrenceInfo() {
    return phonesOccurrenceInfo;
  }

  public void setPhonesOccurrenceInfo(List<ObjectDetectDTO> phonesOccurrenceInfo) {
    this.phonesOccurrenceInfo = phonesOccurrenceInfo;
  }

  public List<ObjectDetectDTO> getOrdersOccurrenceInfo() {
    return ordersOccurrenceInfo;
  }

  public void setOrdersOccurrenceInfo(List<ObjectDetectDTO> ordersOccurrenceInfo) {
    this.ordersOccurrenceInfo = ordersOccurrenceInfo;
  }

  public EventDTO getEventDTO() {
    return eventDTO;
  }

  public void setEventDTO(EventDTO eventDTO) {
    this.eventDTO = eventDTO;
  }

  public String getThreadId() {
    return threadId;
  }

  public void setThreadId(String threadId) {
    this.threadId = threadId;
  }

  public int getSendStatus() {
    return sendStatus;
  }

  public void setSendStatus(int sendStatus) {
    this.sendStatus = sendStatus;
  }

  public SendErrorInfoDTO getSendErrorInfo() {
    return sendErrorInfo;
  }

  public void setSendErrorInfo(SendErrorInfoDTO sendErrorInfo) {
    this.sendErrorInfo = sendErrorInfo;
  }

  public String getMsId() {
    return msId;
  }

  public void setMsId(String msId) {
    this.msId = msId;
  }
}
