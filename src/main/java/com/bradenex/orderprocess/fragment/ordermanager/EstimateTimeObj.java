/*
 * Holds one estimated pick or delivery time read from a JSONObject, with Gson keys that match the
 * JSON names. One constructor tags the estimate with a TYPE_ESTIMATE, the other with a free-text
 * typeLog. Both read the string fields through getStringFromJSON, inherited from BaseObject.
 */
package com.bradenex.orderprocess.fragment.ordermanager;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class EstimateTimeObj extends BaseObject{

    @SerializedName("pkg_order")
    private String pkg_order = "";
    @SerializedName("desc")
    private String desc = "";
    @SerializedName("date")
    private String date = "";
    @SerializedName("work_shift")
    private String work_shift = "";
    @SerializedName("time_slot")
    private String time_slot = "";
    @SerializedName("time")
    private String time = "";
    @SerializedName("label")
    private String label = "";

    /**
     * Defaults to PICK, which stays when the typeLog constructor is used or when the JSON object
     * is null.
     */
    private TYPE_ESTIMATE type = TYPE_ESTIMATE.PICK;

    public enum TYPE_ESTIMATE {
        PICK,
        DELIVER
    }

    /**
     * Null unless the second constructor receives a non-null object.
     */
    private String typeLog;

    /**
     * A null object returns before any field is set, so every string stays empty and type stays
     * PICK even when DELIVER is passed.
     */
    public EstimateTimeObj(JSONObject obj, TYPE_ESTIMATE type) {
        if (obj == null) return;
        this.pkg_order = getStringFromJSON("pkg_order", obj);
        this.desc = getStringFromJSON("desc", obj);
        this.date = getStringFromJSON("date", obj);
        this.work_shift = getStringFromJSON("work_shift", obj);
        this.time_slot = getStringFromJSON("time_slot", obj);
        this.time = getStringFromJSON("time", obj);
        this.label = getStringFromJSON("label", obj);
        this.type = type;
    }

    /**
     * Unlike the other constructor, this one does not read time, so getTime returns an empty
     * string, and it leaves type at PICK.
     */
    public EstimateTimeObj(JSONObject obj, String typeLog) {
        if (obj == null) return;
        this.pkg_order = getStringFromJSON("pkg_order", obj);
        this.desc = getStringFromJSON("desc", obj);
        this.date = getStringFromJSON("date", obj);
        this.work_shift = getStringFromJSON("work_shift", obj);
        this.time_slot = getStringFromJSON("time_slot", obj);
        this.label = getStringFromJSON("label", obj);
        this.typeLog = typeLog;
    }

    public EstimateTimeObj.TYPE_ESTIMATE getType() {
        return type;
    }

    public void setType(EstimateTimeObj.TYPE_ESTIMATE type) {
        this.type = type;
    }

    public String getPkg_order() {
        return pkg_order;
    }

    public void setPkg_order(String pkg_order) {
        this.pkg_order = pkg_order;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWork_shift() {
        return work_shift;
    }

    public void setWork_shift(String work_shift) {
        this.work_shift = work_shift;
    }

    public String getTime_slot() {
        return time_slot;
    }

    public void setTime_slot(String time_slot) {
        this.time_slot = time_slot;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
