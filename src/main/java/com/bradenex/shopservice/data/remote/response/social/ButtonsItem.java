/*
 * Gson model of a question's button with a label, an int FAQ id and a URL. getLabel and getUrl
 * return "" instead of null, and the second constructor builds an instance from the request-side
 * ButtonsQuestion.
 */
package com.bradenex.shopservice.data.remote.response.social;

import com.bradenex.shopservice.data.remote.request.social.ButtonsQuestion;
import com.google.gson.annotations.SerializedName;

public class ButtonsItem {

  /**
   * An int, so a missing faq_id reads as 0.
   */
  @SerializedName("faq_id")
  private int faqId;

  public String getLabel() {
    if (label == null) {
      return "";
    }
    return label;
  }

  @SerializedName("label")
  private String label;

  public int getFaqId() {
    return faqId;
  }

  public String getUrl() {
    if (url == null) {
      return "";
    }
    return url;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  @SerializedName("url")
  private String url;

  public ButtonsItem() {
  }

  /**
   * Copies label, faqId and url.
   */
  public ButtonsItem(ButtonsQuestion buttonsQuestion) {
    this.label = buttonsQuestion.getLabel();
    this.faqId = buttonsQuestion.getFaqId();
    this.url = buttonsQuestion.getUrl();
  }
}
