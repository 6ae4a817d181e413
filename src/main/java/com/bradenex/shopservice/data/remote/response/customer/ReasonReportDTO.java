/*
 * Holds one reason entry, filled either by Gson through the @SerializedName keys or by the
 * JSONObject constructor, plus a local actionType that tracks whether the entry is selected. The
 * getters replace null with "" or 0, so callers see empty values for keys that were missing or set
 * to null. isSelect and changeStatus read and flip actionType, and setActionType returns the
 * object so it can be chained after a constructor.
 */
package com.bradenex.shopservice.data.remote.response.customer;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class ReasonReportDTO extends BaseObject {

    /**
     * Values for actionType; isSelect and changeStatus compare against TYPE_SELECTED and
     * TYPE_NORMAL.
     */
    public static int TYPE_SELECTED = 1;
    public static int TYPE_NORMAL = 2;
    public static int TYPE_ADD_ITEM = 3;
    public static String TYPE_POSSITIVE = "good";
    public static String TYPE_PASSIVE = "bad";

    @SerializedName("created_at")
    private String mCreatedAt = "";

    @SerializedName("id")
    private Long mId = 0L;

    @SerializedName("parent_id")
    private Long mParentId = 0L;

    @SerializedName("ref_id")
    private Object mRefId;

    @SerializedName("shop_code")
    private String mShopCode = "";

    @SerializedName("title")
    private String mTitle = "";

    @SerializedName("type")
    private String mType = "";

    @SerializedName("updated_at")
    private String mUpdatedAt = "";

    private int actionType = TYPE_NORMAL;

    public ReasonReportDTO() {
    }

    /**
     * Builds an entry locally from an id, title and actionType, leaving the other fields at their
     * initial values.
     */
    public ReasonReportDTO(long id, String title, int type) {
        this.mId = id;
        this.mTitle = title;
        this.actionType = type;
    }

    /**
     * The BaseObject constructor receives the object first; on null the fields keep their
     * initializers, and mRefId and actionType are never read from JSON here.
     */
    public ReasonReportDTO(JSONObject jsonObject) {
        super(jsonObject);

        if (jsonObject == null) {
            return;
        }

        mCreatedAt = getStringFromJsonObj("created_at");
        mId = getLongFromJsonObj("id");
        mParentId = getLongFromJsonObj("parent_id");
        mShopCode = getStringFromJsonObj("shop_code");
        mTitle = getStringFromJsonObj("title");
        mType = getStringFromJsonObj("type");
        mUpdatedAt = getStringFromJsonObj("updated_at");
    }

    /**
     * @return The createdAt
     */
    public String getCreatedAt() {
        return mCreatedAt == null ? "" : mCreatedAt;
    }

    /**
     * @param mCreatedAt The created_at
     */
    public void setCreatedAt(String mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
    }

    /**
     * @return The Id
     */
    public Long getId() {
        return mId == null ? 0 : mId;
    }

    /**
     * @param mId The id
     */
    public void setId(Long mId) {
        this.mId = mId;
    }

    /**
     * @return The parentId
     */
    public Long getParentId() {
        return mParentId == null ? 0 : mParentId;
    }

    /**
     * @param mParentId The parent_id
     */
    public void setParentId(Long mParentId) {
        this.mParentId = mParentId;
    }

    /**
     * @return The refId
     */
    public Object getRefId() {
        // An unset ref id comes back as an Integer 0, not a Long, since the conditional boxes the
        // int literal.
        return mRefId == null ? 0 : mRefId;
    }

    /**
     * @param mRefId The ref_id
     */
    public void setRefId(Object mRefId) {
        this.mRefId = mRefId;
    }

    /**
     * @return The shopCode
     */
    public String getShopCode() {
        return mShopCode == null ? "" : mShopCode;
    }

    /**
     * @param mShopCode The shop_code
     */
    public void setShopCode(String mShopCode) {
        this.mShopCode = mShopCode;
    }

    /**
     * @return The title
     */
    public String getTitle() {
        return mTitle == null ? "" : mTitle;
    }

    /**
     * @param mTitle The title
     */
    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    /**
     * @return The type
     */
    public String getType() {
        return mType == null ? "" : mType;
    }

    /**
     * @param mType The type
     */
    public void setType(String mType) {
        this.mType = mType;
    }

    /**
     * @return The updatedAt
     */
    public String getUpdatedAt() {
        return mUpdatedAt == null ? "" : mUpdatedAt;
    }

    /**
     * @param mUpdatedAt The updated_at
     */
    public void setUpdatedAt(String mUpdatedAt) {
        this.mUpdatedAt = mUpdatedAt;
    }

    public int getActionType() {
        return actionType;
    }

    public ReasonReportDTO setActionType(int actionType) {
        this.actionType = actionType;
        return this;
    }

    public boolean isSelect() {
        return actionType == TYPE_SELECTED;
    }

    /**
     * Toggles between selected and normal; any other value, such as TYPE_ADD_ITEM (3), becomes
     * TYPE_SELECTED (1).
     */
    public void changeStatus() {
        actionType = actionType == TYPE_SELECTED ? TYPE_NORMAL : TYPE_SELECTED;
    }
}
