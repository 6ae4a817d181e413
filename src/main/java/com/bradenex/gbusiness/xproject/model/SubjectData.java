/*
 * Holds one subject entry with Gson names for each field, so it can be read from or written to
 * JSON directly or built from a Tag. The Tag constructor fills every field except the reply count,
 * which stays 0 until setCountReplies is called.
 */
package com.bradenex.gbusiness.xproject.model;

import gchat.ghtk.gservice.model.Tag;

import com.google.gson.annotations.SerializedName;

public class SubjectData {

    @SerializedName("quick_replies_count")
    private int mCountReplies;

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

    public SubjectData(Tag subject) {
        try {
            // Integer.valueOf turns a numeric string such as "42" into 42; for "abc" or null it
            // throws, the catch takes any Exception, and mId stays 0.
            mId = Integer.valueOf(subject.getId());
        } catch (Exception e) {
            // non-numeric id: keep the default
        }
        mSubjectName = subject.getName();
        mShopCode = subject.getShopCode();
        mCreatedAt = subject.getCreated();
        mUpdatedAt = subject.getUpdate_at();
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getShopCode() {
        return mShopCode;
    }

    public void setShopCode(String shopCode) {
        mShopCode = shopCode;
    }

    public String getSubjectName() {
        return mSubjectName;
    }

    public void setSubjectName(String subjectName) {
        mSubjectName = subjectName;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

    public int getCountReplies() {
        return mCountReplies;
    }

    /**
     * Returns this so the count can be set in the same expression as construction, e.g. new
     * SubjectData(tag).setCountReplies(3).
     */
    public SubjectData setCountReplies(int countReplies) {
        mCountReplies = countReplies;
        return this;
    }
}
