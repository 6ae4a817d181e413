/*
 * Adapts a Tag into a subject record with id, name, shop code and timestamps, keyed for Gson under
 * snake_case names.
 */
package com.bradenex.product.model;

import gchat.ghtk.gservice.model.Tag;
import com.google.gson.annotations.SerializedName;

public class SubjectData {
    @SerializedName("id")
    private int mId;

    @SerializedName("subject_name")
    private String mSubjectName;

    @SerializedName("shop_code")
    private String mShopCode;

    @SerializedName("created_at")
    private String mCreatedAt;

    @SerializedName("updated_at")
    private String mUpdatedAt;

    @SerializedName("quick_replies_count")
    private int mCountReplies;

    /**
     * The tag id is converted with Integer.valueOf. If that throws, for example on a non-numeric
     * id, mId stays 0 and the remaining fields are still copied. The reply count is not taken from
     * the tag and stays 0 until setCountReplies.
     */
    public SubjectData(Tag tag) {
        try {
            mId = Integer.valueOf(tag.getId());
        }
        catch (Exception e){

        }

        mSubjectName = tag.getName();
        mShopCode = tag.getShopCode();
        mCreatedAt = tag.getCreated();
        mUpdatedAt = tag.getUpdate_at();


    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.mCreatedAt = createdAt;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getShopCode() {
        return mShopCode;
    }

    public void setShopCode(String shopCode) {
        this.mShopCode = shopCode;
    }

    public String getSubjectName() {
        return mSubjectName;
    }

    public void setSubjectName(String subjectName) {
        this.mSubjectName = subjectName;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.mUpdatedAt = updatedAt;
    }

    public int getCountReplies() {
        return mCountReplies;
    }

    /**
     * The only setter here that returns this for chaining.
     */
    public SubjectData setCountReplies(int mCountReplies) {
        this.mCountReplies = mCountReplies;
        return SubjectData.this;
    }
}
