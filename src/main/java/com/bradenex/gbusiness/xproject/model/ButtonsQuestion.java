/*
 * Gson-mapped counterpart of ButtonsItem with the same three keys. Its getters return the stored
 * values as they are, null included, and its setters return this for chaining.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

public class ButtonsQuestion {
    @SerializedName("label")
    private String label;

    @SerializedName("faq_id")
    private int faqId;

    @SerializedName("url")
    private String url;

    public String getLabel() {
        return label;
    }

    public int getFaqId() {
        return faqId;
    }

    public String getUrl() {
        return url;
    }

    public ButtonsQuestion setLabel(String label) {
        this.label = label;
        return this;
    }

    public ButtonsQuestion setUrl(String url) {
        this.url = url;
        return this;
    }

    public ButtonsQuestion() {
    }

    public ButtonsQuestion(ButtonsItem buttonsItem) {
        // Values come through ButtonsItem's getters, so a null label or url in the source arrives
        // here as "".
        label = buttonsItem.getLabel();
        faqId = buttonsItem.getFaqId();
        url = buttonsItem.getUrl();
    }
}
