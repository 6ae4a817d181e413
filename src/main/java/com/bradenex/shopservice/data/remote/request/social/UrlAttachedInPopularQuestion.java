/*
 * One image attached to an FAQ: url, type, FAQ id, title and a flag. The flag, isLocate, marks a
 * url that still names a local image not yet replaced by an uploaded path. PopularQuestion's
 * request generators read the flag and look the url up in their map of uploaded images. setUrl and
 * setLocate return this, so a rewrite can be chained.
 */
package com.bradenex.shopservice.data.remote.request.social;

import com.bradenex.shopservice.data.remote.response.social.AttachmentsItem;
import com.google.gson.annotations.SerializedName;

public class UrlAttachedInPopularQuestion {

    public UrlAttachedInPopularQuestion() {
    }

    /**
     * Built from a server response, so the url is already remote and isLocate is set to false.
     */
    public UrlAttachedInPopularQuestion(AttachmentsItem itemUrl) {
        this.type = itemUrl.getType();
        this.faqId = itemUrl.getFaqId();
        this.title = itemUrl.getTitle();
        this.mUrl = itemUrl.getUrl();

        isLocate = false;
    }

    @SerializedName("url")
    String mUrl = "";

    @SerializedName("type")
    private String type;
    @SerializedName("faq_id")
    private int faqId;
    @SerializedName("title")
    private String title;

    /**
     * Starts false; only setLocate turns it on, and generateRequestQuestion clears it after
     * replacing the url.
     */
    private boolean isLocate = false;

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

    public UrlAttachedInPopularQuestion setUrl(String mUrl) {
        this.mUrl = mUrl;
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
