/*
 * Read-only Gson model of a question as returned inside CreateQuestionsResponse. It uses the same
 * keys as QuestionData but has a numeric id, List-typed collections, no defaults and no null
 * guards, so any missing key comes back as null, or as 0 for id and enableMenu. It also reads a
 * payload string and both timestamps, which QuestionData lacks. It shares ButtonsItem,
 * AttachmentsItem and PagesItem with QuestionData and has no setters.
 */
package com.bradenex.shopservice.data.remote.response.social;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionItem {

  @SerializedName("buttons")
  private List<ButtonsItem> buttons;

  @SerializedName("payload")
  private String payload;

  @SerializedName("attachments")
  private List<AttachmentsItem> attachments;

  @SerializedName("created_at")
  private String createdAt;

  @SerializedName("pages")
  private List<PagesItem> pages;

  @SerializedName("id")
  private int id;

  @SerializedName("question")
  private String question;

  @SerializedName("answer")
  private String answer;

  @SerializedName("updated_at")
  private String updatedAt;

  @SerializedName("enable_menu")
  private int enableMenu;

  public List<ButtonsItem> getButtons() {
    return buttons;
  }

  public List<AttachmentsItem> getAttachments() {
    return attachments;
  }

  public List<PagesItem> getPages() {
    return pages;
  }

  public String getQuestion() {
    return question;
  }

  public String getAnswer() {
    return answer;
  }

  public String getUpdatedAt() {
    return updatedAt;
  }

  public String getPayload() {
    return payload;
  }

  public int getEnableMenu() {
    return enableMenu;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public int getId() {
    return id;
  }
}
