/*
 * Holds one customer report, filled either by Gson via the @SerializedName keys or by the
 * JSONObject constructor, which passes the object to the BaseObject helpers for each key. Most
 * getters turn null into "" and getId turns null into 0, while getTitleId returns the stored value
 * as is. mType starts as TYPE_POSITIVE_REPORT, but the JSON constructor overwrites it with
 * whatever the helper yields for "type".
 */
package com.bradenex.shopservice.data.remote.response.customer;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class ReportCustomerDTO extends BaseObject {
    /**
     * Report type values; mType takes the first as its initial value.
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

    /**
     * Primitive, so it is 0 rather than null when the key is absent from a Gson reply.
     */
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
     * The default holds on the no-arg and Gson paths; the JSON constructor replaces it.
     */
    @SerializedName("type")
    private String mType = TYPE_POSITIVE_REPORT;

    @SerializedName("updated_at")
    private String mUpdatedAt;

    public ReportCustomerDTO() {
    }

    /**
     * Unlike ReasonReportDTO, this constructor does not hand the object to super and does not test
     * it for null; every field, mRefId included, is read from it through helpers that take the
     * object as an argument.
     */
    public ReportCustomerDTO(JSONObject jsonObject) {
        mChannel = getStringFromJSON("channel", jsonObject);
        mContent = getStringFromJSON("content", jsonObject);
        mCreatedAt = getStringFromJSON("created_at", jsonObject);
        mId = getLongFromJsonObj("id", jsonObject);
        mRefId = getIntFromJsonObj("ref_id", jsonObject);
        mShopCode = getStringFromJSON("shop_code", jsonObject);
        mShopName = getStringFromJSON("shop_name", jsonObject);
        mTel = getStringFromJSON("tel", jsonObject);
        mTitle = getStringFromJSON("title", jsonObject);
        mTitleId = getLongFromJsonObj("title_id", jsonObject);
        mType = getStringFromJSON("type", jsonObject);
        mUpdatedAt = getStringFromJSON("updated_at", jsonObject);
    }

    public String getChannel() {
        return mChannel ==null ? "" : mChannel;
    }

    public void setChannel(String mChannel) {
        this.mChannel = mChannel;
    }

    public String getContent() {
        return mContent ==null ? "" : mContent;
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

    /**
     * An unset id comes back as 0, boxed to Long.
     */
    public Long getId() {
        return mId == null ? 0 : mId;
    }

    public void setId(Long mId) {
        this.mId = mId;
    }

    public int getRefId() {
        return mRefId;
    }

    public void setRefId(int mRefId) {
        this.mRefId = mRefId;
    }

    public String getShopCode() {
        return mShopCode ==null ? "" : mShopCode;
    }

    public void setShopCode(String mShopCode) {
        this.mShopCode = mShopCode;
    }

    public String getShopName() {
        return mShopName ==null ? "" : mShopName;
    }

    public void setShopName(String mShopName) {
        this.mShopName = mShopName;
    }

    public String getTel() {
        return mTel ==null ? "" : mTel;
    }

    public void setTel(String mTel) {
        this.mTel = mTel;
    }

    public String getTitle() {
        return mTitle ==null ? "" : mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    /**
     * No null fallback here: a report built without title_id returns null, so unboxing it to long
     * in a caller throws.
     */
    public Long getTitleId() {
        return mTitleId ;
    }

    public void setTitleId(Long mTitleId) {
        this.mTitleId = mTitleId;
    }

    /**
     * Returns "" instead of the initial "good" only when the field has been set to null.
     */
    public String getType() {
        return mType ==null ? "" : mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    /**
     * @return The updatedAt
     */
    public String getUpdatedAt() {
        return mUpdatedAt ==null ? "" : mUpdatedAt;
    }

    /**
     * @param mUpdatedAt The updated_at
     */
    public void setUpdatedAt(String mUpdatedAt) {
        this.mUpdatedAt = mUpdatedAt;
    }
}
