/*
 * Gson model for one post in the livestream detail response, holding raw strings plus nested
 * summary and page objects.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.detail.response;

import com.google.gson.annotations.SerializedName;

public class PostData {
    /**
     * Separate from post_id: parsePostToModel takes the post id from post_id and does not read
     * this field.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("title")
    private String title;
    @SerializedName("post_created_time")
    private String post_created_time;


    @SerializedName("post_id")
    private String post_id;
    /**
     * status and type are compared as exact strings, "living" and "live", to decide whether a post
     * is live.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("type")
    private String type;
    @SerializedName("summary")
    private SummaryData summaryData;
    @SerializedName("page")
    private PageData pageData;

    public String getId() {
        return id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getPost_id() {
        return post_id;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public SummaryData getSummaryData() {
        return summaryData;
    }

    public PageData getPageData() {
        return pageData;
    }

    /**
     * The only setter, so page data can be attached after deserialization.
     */
    public void setPageData(PageData pageData) {
        this.pageData = pageData;
    }

    public String getPost_created_time() {
        return post_created_time;
    }
}
