/*
 * Gson-serialised link button made of a label, an FAQ id and a url. It is either copied from a
 * response ButtonsItem or created empty and filled through the chained setters. faqId has no
 * setter, so only the copying constructor ever sets it.
 */
package com.bradenex.shopservice.data.remote.request.social;

import com.bradenex.shopservice.data.remote.response.social.ButtonsItem;
import com.google.gson.annotations.SerializedName;

public class ButtonsQuestion {

    @SerializedName("label")
    private String label;
    @SerializedName("faq_id")
    private int faqId;
    @SerializedName("url")
    private String url;

    /**
     * buttonsItem must be non-null; its three values are copied one by one.
     */
    public ButtonsQuestion(ButtonsItem buttonsItem) {
        this.label = buttonsItem.getLabel();
        this.faqId = buttonsItem.getFaqId();
        this.url = buttonsItem.getUrl();
    }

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
}
