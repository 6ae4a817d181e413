/*
 * Describes a post and its message thread for a list. It is filled either by Gson from annotated
 * keys or by one of two JSONObject constructors that read selected keys through the BaseObject
 * helpers. The JSON constructors read only scalar fields, so text, attachments, post and
 * last_message keep their initial values there. isSelected and isFirstItem carry list state that
 * callers set.
 */
package com.bradenex.shopservice.data.remote.response.social;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PostDTO extends BaseObject {

  @SerializedName( "created")
  private String created;

  @SerializedName( "text")
  private String text;

  /**
   * Starts as "", which is the value left behind when either JSON constructor gets a null
   * JSONObject.
   */
  @SerializedName("id")
  private String postId="";

  public int getComment_count() {
    return comment_count;
  }

  public void setComment_count(int comment_count) {
    this.comment_count = comment_count;
  }

  private int comment_count=0;
  private boolean isSelected=false;


  /**
   * Starts as an empty list rather than null, and neither JSON constructor touches it.
   */
  @SerializedName( "attachments")
  private List<AttachmentDTO> attachments=new ArrayList<>();

  public PostDTO(){
  }

  /**
   * Reads only id and comment_count. When obj is null it returns right after super(obj), leaving
   * every field at its initial value.
   */
  public PostDTO(JSONObject obj, String numberComment){
    super(obj);
    if(obj==null){
      return;
    }
    postId=getStringFromJsonObj("id");
    comment_count=getIntFromJsonObj("comment_count");
  }

  /**
   * Reads ido, id, last_message_id, last_message_created, created and count_message_unread. This
   * body runs after the field initializers, so whatever the helpers return replaces defaults such
   * as postId "" and countMessageUnread 0.
   */
  public PostDTO(JSONObject obj) {
    super(obj);
    if(obj==null){
      return;
    }
    ido=getStringFromJsonObj("ido");
    postId=getStringFromJsonObj("id");
    lastMessageId =getStringFromJsonObj("last_message_id");
    lastMessageCreated=getStringFromJsonObj("last_message_created");
    created=getStringFromJsonObj("created");
    countMessageUnread=getIntFromJsonObj("count_message_unread");
  }

  public boolean isSelected() {
    return isSelected;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
  }

  public String getPostId() {
    return postId;
  }

  public void setPostId(String postId) {
    this.postId = postId;
  }

  public String getLastMessageId() {
    return lastMessageId;
  }

  public void setLastMessageId(String lastMessageId) {
    this.lastMessageId = lastMessageId;
  }

  public String getLastMessageCreated() {
    return lastMessageCreated;
  }

  public void setLastMessageCreated(String lastMessageCreated) {
    this.lastMessageCreated = lastMessageCreated;
  }

  @SerializedName( "last_message_id")
  private String lastMessageId;

  @SerializedName( "last_message_created")
  private String lastMessageCreated;

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public String getCreated() {
    return created;
  }

  public void setCreated(String created) {
    this.created = created;
  }



  private boolean isFirstItem=false;

  public boolean isFirstItem() {
    return isFirstItem;
  }

  public void setFirstItem(boolean firstItem) {
    isFirstItem = firstItem;
  }

  public int getCountMessageUnread() {
    return countMessageUnread;
  }

  public void setCountMessageUnread(int countMessageUnread) {
    this.countMessageUnread = countMessageUnread;
  }

  @SerializedName( "count_message_unread")
  private int countMessageUnread=0;

  public GCommentDTO getLastMessage() {
    return lastMessage;
  }

  public void setLastMessage(GCommentDTO lastMessage) {
    this.lastMessage = lastMessage;
  }

  /**
   * Starts as a fresh GCommentDTO rather than null, so getLastMessage returns an object until
   * setLastMessage or Gson replaces it.
   */
  @SerializedName( "last_message")
  private GCommentDTO lastMessage=new GCommentDTO();


  public Post getPost() {
    return post;
  }

  public void setPost(Post post) {
    this.post = post;
  }

  @SerializedName( "post")
  private Post post=new Post();

  @SerializedName( "ido")
  private String ido;

  public String getIdo() {
    return ido;
  }

  public void setIdo(String ido) {
    this.ido = ido;
  }

  public List<AttachmentDTO> getAttachments() {
    return attachments;
  }

  public void setAttachments(List<AttachmentDTO> attachments) {
    this.attachments = attachments;
  }

  public enum actionAddName{
    ADD_NAME,URL,ATTACHS
  }

}
