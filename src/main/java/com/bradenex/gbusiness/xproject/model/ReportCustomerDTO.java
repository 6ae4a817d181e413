/*
 * Holds a customer report read from a JSON object through the JsonGetDataResult helpers, with
 * @SerializedName giving the same keys for Gson. Most getters turn a null field into "" or, for
 * the id, into 0, so callers can use the values without null checks. getTitleId and getRefId
 * return the stored value as it is. The TYPE constants give the "good" and "bad" values to compare
 * with getType.
 */
package com.bradenex.gbusiness.xproject.model;

import com.bradenex.gbusiness.utils.JsonGetDataResult;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ReportCustomerDTO {
    public static String TYPE_POSITIVE_REPORT = "good";
    public static String TYPE_PASSIVE_REPORT = "bad";
    @SerializedName("channel")
    private String mChannel;
    @SerializedName("content")
    private String mContent = "";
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
     * The "good" default is overwritten by the constructor with whatever the JSON gives, so
     * getType reports "" rather than "good" when that value is null.
     */
    @SerializedName("type")
    private String mType = TYPE_POSITIVE_REPORT;
    @SerializedName("updated_at")
    private String mUpdatedAt;


    /**
     * Fills every field from dataJson. This is the only constructor, so each instance reflects one
     * JSON record.
     */
    public ReportCustomerDTO(JSONObject dataJson) {
        this.mChannel = JsonGetDataResult.getStringFromJSON("channel", dataJson);
        this.mContent = JsonGetDataResult.getStringFromJSON("content", dataJson);
        this.mCreatedAt = JsonGetDataResult.getStringFromJSON("created_at", dataJson);
        this.mId = JsonGetDataResult.getLongFromJSON("id", dataJson);
        this.mRefId = JsonGetDataResult.getIntFromJSON("ref_id", dataJson);
        this.mShopCode = JsonGetDataResult.getStringFromJSON("shop_code", dataJson);
        this.mShopName = JsonGetDataResult.getStringFromJSON("shop_name", dataJson);
        this.mTel = JsonGetDataResult.getStringFromJSON("tel", dataJson);
        this.mTitle = JsonGetDataResult.getStringFromJSON("title", dataJson);
        this.mTitleId = JsonGetDataResult.getLongFromJSON("title_id", dataJson);
        this.mType = JsonGetDataResult.getStringFromJSON("type", dataJson);
        this.mUpdatedAt = JsonGetDataResult.getStringFromJSON("updated_at", dataJson);

    }

    public String getChannel() {
        return mChannel == null ? "" : mChannel;
    }

    public void setChannel(String channel) {
        this.mChannel = channel;
    }

    public String getContent() {
        return mContent == null ? "" : mContent;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public String getCreatedAt() {
        return mCreatedAt == null ? "" : mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.mCreatedAt = createdAt;
    }

    public Long getId() {
        // When mId is null the conditional yields 0 and never unboxes the null, so callers get 0
        // instead of an exception.
        return mId == null ? 0 : mId;
    }

    public void setId(Long id) {
        this.mId = id;
    }

    public int getRefId() {
        return mRefId;
    }

    public void setRefId(int refId) {
        this.mRefId = refId;
    }

    public String getShopCode() {
        return mShopCode == null ? "" : mShopCode;
    }

    public void setShopCode(String shopCode) {
        this.mShopCode = shopCode;
    }

    public String getShopName() {
        return mShopName == null ? "" : mShopName;
    }

    public void setShopName(String shopName) {
        this.mShopName = shopName;
    }

    public String getTel() {
        return mTel == null ? "" : mTel;
    }

    public void setTel(String tel) {
        this.mTel = tel;
    }

    public String getTitle() {
        return mTitle == null ? "" : mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public Long getTitleId() {
        // Unlike the other getters, this returns the raw Long, which can be null.
        return mTitleId;
    }

    public void setTitleId(Long titleId) {
        this.mTitleId = titleId;
    }

    public String getType() {
        return mType == null ? "" : mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public String getUpdatedAt() {
        return mUpdatedAt == null ? "" : mUpdatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.mUpdatedAt = updatedAt;
    }
}
