package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

/**
 * Report record filled only by Gson or the setters, since it has no JSON constructor. Getters
 * return null for absent keys. Unlike ReportCustomerDTO, title_id is a String here and there are
 * no type, ref_id or shop_name fields.
 */
public class ReportData {
    @SerializedName("channel")
    private String mChannel;
    @SerializedName("content")
    private String mContent;
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("id")
    private Long mId;
    @SerializedName("shop_code")
    private String mShopCode;
    @SerializedName("tel")
    private String mTel;
    @SerializedName("title")
    private String mTitle;
    /**
     * Gson reads a numeric title_id into this String field as its text.
     */
    @SerializedName("title_id")
    private String mTitleId;
    @SerializedName("updated_at")
    private String mUpdatedAt;

    /**
     * @return The channel
     */
    public String getChannel() {
        return mChannel;
    }

    /**
     * @param channel The channel
     */
    public void setChannel(String channel) {
        this.mChannel = channel;
    }

    /**
     * @return The content
     */
    public String getContent() {
        return mContent;
    }

    /**
     * @param content The content
     */
    public void setContent(String content) {
        this.mContent = content;
    }

    /**
     * @return The createdAt
     */
    public String getCreatedAt() {
        return mCreatedAt;
    }

    /**
     * @param createdAt The created_at
     */
    public void setCreatedAt(String createdAt) {
        this.mCreatedAt = createdAt;
    }

    /**
     * @return The id
     */
    public Long getId() {
        return mId;
    }

    /**
     * @param id The id
     */
    public void setId(Long id) {
        this.mId = id;
    }

    /**
     * @return The shopCode
     */
    public String getShopCode() {
        return mShopCode;
    }

    /**
     * @param shopCode The shop_code
     */
    public void setShopCode(String shopCode) {
        this.mShopCode = shopCode;
    }

    /**
     * @return The tel
     */
    public String getTel() {
        return mTel;
    }

    /**
     * @param tel The tel
     */
    public void setTel(String tel) {
        this.mTel = tel;
    }

    /**
     * @return The title
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * @param title The title
     */
    public void setTitle(String title) {
        this.mTitle = title;
    }

    /**
     * @return The titleId
     */
    public String getTitleId() {
        return mTitleId;
    }

    /**
     * @param titleId The title_id
     */
    public void setTitleId(String titleId) {
        this.mTitleId = titleId;
    }

    /**
     * @return The updatedAt
     */
    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    /**
     * @param updatedAt The updated_at
     */
    public void setUpdatedAt(String updatedAt) {
        this.mUpdatedAt = updatedAt;
    }
}
