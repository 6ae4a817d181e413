/*
 * Gson-mapped button with a label, a faqId and a url, which converts to and from ButtonsQuestion.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

public class ButtonsItem {
    @SerializedName("label")
    private String label;

    @SerializedName("faq_id")
    private int faqId;

    @SerializedName("url")
    private String url;

    public String getLabel() {
        // A null label or url reads back as "", so a copy made from a ButtonsQuestion with a null
        // url still returns "" here.
        if (label == null) return "";
        return label;
    }

    public int getFaqId() {
        return faqId;
    }

    public String getUrl() {
        if (url == null) return "";
        return url;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ButtonsItem() {
    }

    /**
     * Copies label, faqId and url.
     */
    public ButtonsItem(ButtonsQuestion questionNew) {
        label = questionNew.getLabel();
        faqId = questionNew.getFaqId();
        url = questionNew.getUrl();
    }
}
