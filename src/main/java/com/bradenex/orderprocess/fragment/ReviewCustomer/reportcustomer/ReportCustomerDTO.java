/*
 * Describes one customer report: channel, content, shop, phone, title and title id, type and
 * timestamps, either read from a JSON object or filled through setters. The JSON constructor reads
 * every key from its argument through two-argument getters instead of passing the object to
 * BaseObject. String getters turn null into "" and getId turns null into 0, while getTitleId
 * returns its value unchanged.
 */
package com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class ReportCustomerDTO extends BaseObject {
    /**
     * These are the two values used for the report type. mType starts as TYPE_POSITIVE_REPORT when
     * the no-argument constructor is used.
     */
    public static String TYPE_POSITIVE_REPORT = "good";
    public static String TYPE_PASSIVE_REPORT = "bad";
    @SerializedName("channel")
    private String mChannel;
    @SerializedName("content")
    private String mContent;
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("id")
    private Long mId;
    @SerializedName("ref_id")
    private int mRefId;
    @SerializedName("shop_code")
    private String mShopCode;
    @SerializedName("shop_name")
    private String mShopName;
    @SerializedName("tel")
    private String mTel;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("title_id")
    private Long mTitleId;
    /**
     * This "good" default holds only for the no-argument constructor; the JSON constructor always
     * overwrites it with the result of its getter.
     */
    @SerializedName("type")
    private String mType = TYPE_POSITIVE_REPORT;
    @SerializedName("updated_at")
    private String mUpdatedAt;

    public ReportCustomerDTO() {
    }

    /**
     * Only the implicit no-argument super constructor runs, so BaseObject holds no JSON here.
     * Every field is assigned from the getter results, which replaces all declared defaults.
     */
    public ReportCustomerDTO(JSONObject data) {
        mChannel = getStringFromJSON("channel", data);
        mContent = getStringFromJSON("content", data);
        mCreatedAt = getStringFromJSON("created_at", data);
        mId = getLongFromJsonObj("id", data);
        mRefId = getIntFromJsonObj("ref_id", data);
        mShopCode = getStringFromJSON("shop_code", data);
        mShopName = getStringFromJSON("shop_name", data);
        mTel = getStringFromJSON("tel", data);
        mTitle = getStringFromJSON("title", data);
        mTitleId = getLongFromJsonObj("title_id", data);
        mType = getStringFromJSON("type", data);
        mUpdatedAt = getStringFromJSON("updated_at", data);
    }

    public String getChannel() {
        return mChannel == null ? "" : mChannel;
    }

    public void setChannel(String mChannel) {
        this.mChannel = mChannel;
    }

    public String getContent() {
        return mContent == null ? "" : mContent;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }

    public String getCreatedAt() {
        return mCreatedAt == null ? "" : mCreatedAt;
    }

    public void setCreatedAt(String mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
    }

    public Long getId() {
        return mId == null ? 0 : mId;
    }

    public void setId(Long mId) {
        this.mId = mId;
    }

    /**
     * The field is a primitive int, so there is no null case, and an unset value reads as 0.
     */
    public int getRefId() {
        return mRefId;
    }

    public void setRefId(int mRefId) {
        this.mRefId = mRefId;
    }

    public String getShopCode() {
        return mShopCode == null ? "" : mShopCode;
    }

    public void setShopCode(String mShopCode) {
        this.mShopCode = mShopCode;
    }

    public String getShopName() {
        return mShopName == null ? "" : mShopName;
    }

    public void setShopName(String mShopName) {
        this.mShopName = mShopName;
    }

    public String getTel() {
        return mTel == null ? "" : mTel;
    }

    public void setTel(String mTel) {
        this.mTel = mTel;
    }

    public String getTitle() {
        return mTitle == null ? "" : mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    /**
     * Unlike getId, this returns the stored value as is, so it is null until a value is set or
     * parsed. Callers that unbox it must check for null first.
     */
    public Long getTitleId() {
        return mTitleId;
    }

    public void setTitleId(Long mTitleId) {
        this.mTitleId = mTitleId;
    }

    public String getType() {
        return mType == null ? "" : mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public String getUpdatedAt() {
        return mUpdatedAt == null ? "" : mUpdatedAt;
    }

    public void setUpdatedAt(String mUpdatedAt) {
        this.mUpdatedAt = mUpdatedAt;
    }

}
