/*
 * Page link record with ids, timestamps and a quick reply id, read from JSON by Gson. It converts
 * both ways with PageDTO: this constructor copies id and pid from a page, and PageDTO(PageData)
 * copies them back.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

public class PageData {
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("id")
    private String mId;
    @SerializedName("pid")
    private String mPid;
    @SerializedName("quick_reply_id")
    private Long mQuickReplyId;
    @SerializedName("updated_at")
    private String mUpdatedAt;

    public PageData(PageDTO page) {
        this.mId = page.getId();
        // Uses getPid, so a page with an empty pid stores its id here.
        this.mPid = page.getPid();
    }

    /**
     * Returns the raw created-at string typed as Object.
     */
    public Object getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getPid() {
        return mPid;
    }

    public void setPid(String pid) {
        mPid = pid;
    }

    public Long getQuickReplyId() {
        return mQuickReplyId;
    }

    public void setQuickReplyId(Long quickReplyId) {
        mQuickReplyId = quickReplyId;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }
}
