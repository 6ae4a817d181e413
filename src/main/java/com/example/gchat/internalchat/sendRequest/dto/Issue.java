package com.example.gchat.internalchat.sendRequest.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

/**
 * Issue record filled field by field from a JSON object. Only creatorId and desc also carry Gson
 * annotations.
 */
public class Issue extends BaseObject {

    private String id;
    private Integer auto;
    private String source;

    private String packageOrder;

    /**
     * Declared as Object, so Gson can map either a number or a string here. The JSON constructor
     * never reads creator_id, so creatorId stays null unless it is set or mapped by Gson.
     */
    @SerializedName("creator_id")
    @Expose
    private Object creatorId;

    private Integer statusId;

    private String lastCommented;

    private Integer priority;

    private String packageId;

    private String stationId;

    private String reasonId;

    private String feedbackId;

    private String shopId;

    private String packageCode;

    @SerializedName("desc")
    @Expose
    private String desc;

    public Issue(JSONObject item) {
        super(item);
        id = getStringFromJsonObj("id");
        // auto, status_id and priority go through the integer reader and are held as Integer.
        // Everything else, ids included, is kept as a string.
        auto = getIntFromJsonObj("auto");
        source = getStringFromJsonObj("source");
        packageOrder = getStringFromJsonObj("package_order");
        statusId = getIntFromJsonObj("status_id");
        lastCommented = getStringFromJsonObj("last_commented");
        priority = getIntFromJsonObj("priority");
        packageId = getStringFromJsonObj("package_id");
        stationId = getStringFromJsonObj("station_id");
        reasonId = getStringFromJsonObj("reason_id");
        feedbackId = getStringFromJsonObj("feedback_id");
        shopId = getStringFromJsonObj("shop_id");
        packageCode = getStringFromJsonObj("package_code");
        desc = getStringFromJsonObj("desc");
    }

    /**
     * @return The desc
     */
    public String getDesc() {
        return desc;
    }

    /**
     * @param desc The desc
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * @return The packageCode
     */
    public String getPackageCode() {
        return packageCode;
    }

    /**
     * @param packageCode The package_code
     */
    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    /**
     * @return The shopId
     */
    public String getShopId() {
        return shopId;
    }

    /**
     * @param shopId The shop_id
     */
    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * @return The feedbackId
     */
    public String getFeedbackId() {
        return feedbackId;
    }

    /**
     * @param feedbackId The feedback_id
     */
    public void setFeedbackId(String feedbackId) {
        this.feedbackId = feedbackId;
    }

    /**
     * @return The reasonId
     */
    public String getReasonId() {
        return reasonId;
    }

    /**
     * @param reasonId The reason_id
     */
    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    /**
     * @return The stationId
     */
    public String getStationId() {
        return stationId;
    }

    /**
     * @param stationId The station_id
     */
    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    /**
     * @return The packageId
     */
    public String getPackageId() {
        return packageId;
    }

    /**
     * @param packageId The package_id
     */
    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    /**
     * @return The priority
     */
    public Integer getPriority() {
        return priority;
    }

    /**
     * @param priority The priority
     */
    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    /**
     * @return The lastCommented
     */
    public String getLastCommented() {
        return lastCommented;
    }

    /**
     * @param lastCommented The last_commented
     */
    public void setLastCommented(String lastCommented) {
        this.lastCommented = lastCommented;
    }

    /**
     * @return The statusId
     */
    public Integer getStatusId() {
        return statusId;
    }

    /**
     * @param statusId The status_id
     */
    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    /**
     * @return The creatorId
     */
    public Object getCreatorId() {
        return creatorId;
    }

    /**
     * @param creatorId The creator_id
     */
    public void setCreatorId(Object creatorId) {
        this.creatorId = creatorId;
    }

    /**
     * @return The packageOrder
     */
    public String getPackageOrder() {
        return packageOrder;
    }

    /**
     * @param packageOrder The package_order
     */
    public void setPackageOrder(String packageOrder) {
        this.packageOrder = packageOrder;
    }

    /**
     * @return The source
     */
    public String getSource() {
        return source;
    }

    /**
     * @param source The source
     */
    public void setSource(String source) {
        this.source = source;
    }

    /**
     * @return The auto
     */
    public Integer getAuto() {
        return auto;
    }

    /**
     * @param auto The auto
     */
    public void setAuto(Integer auto) {
        this.auto = auto;
    }

    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(String id) {
        this.id = id;
    }

}
