/*
 * Attachment of a popular question with Gson names for type, title, faq_id and url, plus a local
 * isLocate flag. It can be built from a basemedia AttachmentsItem, and the URL and flag setters
 * return this for chaining.
 */
package com.bradenex.gbusiness.xproject.model;

import com.example.basemedia.model.AttachmentsItem;
import com.google.gson.annotations.SerializedName;

public class UrlAttachedInPopularQuestion {

    @SerializedName("type")
    private String type;

    @SerializedName("title")
    private String title;

    @SerializedName("faq_id")
    private int faqId;

    /**
     * Package-private and defaults to "", so getUrl returns "" on an object built with the no-arg
     * constructor.
     */
    @SerializedName("url")
    String mUrl = "";

    private boolean isLocate = false;

    public UrlAttachedInPopularQuestion(){

    }

    /**
     * faqId is not copied from the source, so it stays 0 until setFaqId is called; isLocate is
     * always reset to false here.
     */
    public UrlAttachedInPopularQuestion(AttachmentsItem attachmentsItem){
        this.type = attachmentsItem.getType();
        this.title = attachmentsItem.getTitle();
        this.mUrl = attachmentsItem.getUrl();
        this.isLocate = false;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getFaqId() {
        return faqId;
    }

    public void setFaqId(int faqId) {
        this.faqId = faqId;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * Returns this so it can be chained with setLocate.
     */
    public UrlAttachedInPopularQuestion setUrl(String url) {
        mUrl = url;
        return this;
    }

    public boolean isLocate() {
        return isLocate;
    }

    public UrlAttachedInPopularQuestion setLocate(boolean locate) {
        isLocate = locate;
        return this;
    }
}
