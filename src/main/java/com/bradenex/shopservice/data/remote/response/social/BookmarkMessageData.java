/*
 * Holds a bookmarked channel message and swaps its text for a fixed label chosen by attachment
 * type. Gson fills the @Expose fields, and updateTextDisplay must be called afterwards to apply
 * the label; the JSONObject constructor applies it itself. lastId and isSelected are list state
 * that callers set.
 */
package com.bradenex.shopservice.data.remote.response.social;

import com.bradenex.shopservice.data.utils.StringUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookmarkMessageData extends BaseObject {

  @Expose
  @SerializedName("channel_id")
  private String channelId;
  private String lastId = "";

  @Expose
  @SerializedName("id")
  private String messageId;

  @Expose
  @SerializedName("text")
  private String message;
  private boolean isSelected = false;

  @Expose
  @SerializedName("score")
  private String score;

  @Expose
  @SerializedName("attachments")
  private List<AttachmentDTO> attachments;

  public BookmarkMessageData() {}

  /**
   * Reads id, text and score but not channel_id or the attachments list, and uses only the first
   * attachment's "mine" value. message is read first so that updateDisplay's fallback fills it
   * only when the text was empty.
   */
  public BookmarkMessageData(JSONObject obj) {
    super(obj);
    messageId = getStringFromJsonObj("id");
    message = getStringFromJsonObj("text");
    score = getStringFromJsonObj("score");
    JSONArray jsonArray = getJsonArrayFromJsonObj("attachments");
    if (jsonArray != null) {
      String mine =
          getStringFromJsonObj("mine", getJSONObjectInJSONArrayAtIndex(0, jsonArray));
      updateDisplay(mine);
    }
  }

  public String getLastId() {
    return lastId;
  }

  public void setLastId(String lastId) {
    this.lastId = lastId;
  }

  public String getChannelId() {
    return channelId;
  }

  public void setChannelId(String channelId) {
    this.channelId = channelId;
  }

  public String getMessageId() {
    return messageId;
  }

  public void setMessageId(String messageId) {
    this.messageId = messageId;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public boolean isSelected() {
    return isSelected;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
  }

  public String getScore() {
    return score;
  }

  public void setScore(String score) {
    this.score = score;
  }

  public List<AttachmentDTO> getAttachments() {
    return attachments;
  }

  public void setAttachments(List<AttachmentDTO> attachments) {
    this.attachments = attachments;
  }

  /**
   * Does nothing when attachments is null or empty.
   */
  public void updateTextDisplay() {
    if (attachments != null && attachments.size() > 0) {
      updateDisplay(attachments.get(0).getMine());
    }
  }

  /**
   * The tests run in the order video, image, audio, generic_template, and the first substring
   * match wins, so "image/png" sets the image label over any text. The generic label applies only
   * when none match and message is empty.
   */
  private void updateDisplay(String type) {
    if (type.contains("video")) {
      message = "Đã ghim video";
    } else if (type.contains("image")) {
      message = "Đã ghim ảnh";
    } else if (type.contains("audio")) {
      message = "Đã ghim audio";
    } else if (type.contains("generic_template")) {
      message = "Đã ghim sản phẩm";
    }
    else if(StringUtils.isEmpty(message)){
      message = "Đã ghim tin nhắn";
    }
  }
}
