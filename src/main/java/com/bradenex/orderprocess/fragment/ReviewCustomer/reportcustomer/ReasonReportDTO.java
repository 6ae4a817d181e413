/*
 * Represents one report reason entry, either parsed from JSON or built directly with an id, title
 * and action type. actionType is never read from JSON; it starts as TYPE_NORMAL, and changeStatus
 * toggles it to and from TYPE_SELECTED. TYPE_ADD_ITEM is set only through the three-argument
 * constructor or setActionType. Getters return "" or 0 in place of null fields.
 */
package com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class ReasonReportDTO extends BaseObject {
    /**
     * The int codes are values for actionType. The two String constants are not used anywhere in
     * this class.
     */
    public static int TYPE_SELECTED = 1;
    public static int TYPE_NORMAL = 2;
    public static int TYPE_ADD_ITEM = 3;
    public static String TYPE_POSSITIVE = "good";
    public static String TYPE_PASSIVE= "bad";

    @SerializedName("created_at")
    private String mCreatedAt = "";
    @SerializedName("id")
    private Long mId = 0L;
    @SerializedName("parent_id")
    private Long mParentId = 0L;
    /**
     * The JSON constructor never assigns this field, so it stays null until setRefId is called,
     * and getRefId then returns 0.
     */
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

    public ReasonReportDTO(JSONObject data) {
        super(data);
        // With null data, the fields keep "", 0L and TYPE_NORMAL.
        if (data == null) return;
        this.mCreatedAt = getStringFromJsonObj("created_at");
        this.mId = getLongFromJsonObj("id");
        this.mParentId = getLongFromJsonObj("parent_id");
        this.mShopCode = getStringFromJsonObj("shop_code");
        this.mTitle = getStringFromJsonObj("title");
        this.mType = getStringFromJsonObj("type");
        this.mUpdatedAt = getStringFromJsonObj("updated_at");
    }

    /**
     * Builds an entry without JSON. Its other strings stay "", and its parent id stays 0.
     */
    public ReasonReportDTO(long id, String title, int actionType) {
        this.mId = id;
        this.mTitle = title;
        this.actionType = actionType;
    }

    public String getCreatedAt() {
        return mCreatedAt == null ? "" : mCreatedAt;
    }

    public void setCreatedAt(String mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
    }

    public Long getId() {
        // The conditional promotes the literal to long, so a null id comes back as the Long value
        // 0.
        return mId == null ? 0 :mId;
    }

    public void setId(Long mId) {
        this.mId = mId;
    }

    public Long getParentId() {
        return mParentId == null ? 0 : mParentId;
    }

    public void setParentId(Long mParentId) {
        this.mParentId = mParentId;
    }

    public Object getRefId() {
        // When unset, this returns an Integer 0 rather than a Long, because the field is typed
        // Object.
        return mRefId == null ? 0 : mRefId;
    }

    public void setRefId(Object mRefId) {
        this.mRefId = mRefId;
    }

    public String getShopCode() {
        return mShopCode == null ? "" : mShopCode;
    }

    public void setShopCode(String mShopCode) {
        this.mShopCode = mShopCode;
    }

    public String getTitle() {
        return mTitle == null ? "" : mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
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

    public int getActionType() {
        return actionType;
    }

    /**
     * Returns this so calls can be chained, as in new
     * ReasonReportDTO().setActionType(TYPE_ADD_ITEM).
     */
    public ReasonReportDTO setActionType(int actionType) {
        this.actionType = actionType;
        return this;
    }

    public boolean isSelect() {
        return this.actionType == TYPE_SELECTED;
    }

    public void changeStatus() {
        // Any unselected state, including TYPE_ADD_ITEM, becomes TYPE_SELECTED. A selected entry
        // goes back to TYPE_NORMAL, not to the type it had before.
        actionType = (actionType == TYPE_SELECTED) ? TYPE_NORMAL : TYPE_SELECTED;
    }

}
