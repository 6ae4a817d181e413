/*
 * Holds one issue record read from a JSONObject. The constructor hands the object to BaseObject
 * and then copies each snake_case key into a field through the base class's typed getters; after
 * that, callers read or overwrite fields through plain accessors. Only creatorId and desc carry
 * Gson annotations, so they are the only fields mapped by explicit name when Gson honours @Expose.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.attach.sendRequest.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class Issue extends BaseObject {

    private String id;
    /**
     * Only auto, statusId and priority are read as integers; every other key, ids included, is
     * read as a string.
     */
    private Integer auto;
    private String source;
    private String packageOrder;
    private Integer statusId;
    private String lastCommented;
    private Integer priority;

    private String packageId;
    private String stationId;
    private String reasonId;
    private String feedbackId;
    private String shopId;
    private String packageCode;


    /**
     * Typed Object so it can hold whatever shape the creator id arrives in; the constructor never
     * reads "creator_id", so it stays null unless setCreatorId or Gson fills it.
     */
    @Expose
    @SerializedName("creator_id")
    private Object creatorId;
    @Expose
    @SerializedName("desc")
    private String desc;

    /**
     * super(json) must run first: the getters below take only a key, so they read from the object
     * given to BaseObject.
     */
    public Issue(JSONObject json) {
        super(json);

        id = getStringFromJsonObj("id");
        auto = getIntFromJsonObj("auto");
        source = getStringFromJsonObj("source");
        // The JSON keys are snake_case and the fields camelCase, so "package_order" lands in
        // packageOrder; renaming a key here changes which value the field receives.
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
        // desc is the only Gson-annotated field the constructor also fills, so a parsed desc is
        // what Gson writes back under "desc".
        desc = getStringFromJsonObj("desc");
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(String feedbackId) {
        this.feedbackId = feedbackId;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getLastCommented() {
        return lastCommented;
    }

    public void setLastCommented(String lastCommented) {
        this.lastCommented = lastCommented;
    }

    public Integer getStatusId() {
        return statusId;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    public Object getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Object creatorId) {
        this.creatorId = creatorId;
    }

    public String getPackageOrder() {
        return packageOrder;
    }

    public void setPackageOrder(String packageOrder) {
        this.packageOrder = packageOrder;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Integer getAuto() {
        return auto;
    }

    public void setAuto(Integer auto) {
        this.auto = auto;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
