/*
 * Carries an estimated pick or delivery time for one package, filled either by Gson through the
 * @SerializedName keys or by the two constructors reading the same keys from a JSONObject via the
 * inherited getStringFromJSON. The first constructor records a TYPE_ESTIMATE and the second a
 * typeLog string, and each leaves the other field at its default. A null JSONObject returns early,
 * keeping the empty-string defaults and type PICK.
 */
package com.bradenex.sendrequireorder.model;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class EstimateTimeObj extends BaseObject {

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

    /**
     * Defaults to PICK, so objects built by the typeLog constructor or by Gson report PICK unless
     * setType changes it.
     */
    private TYPE_ESTIMATE type = TYPE_ESTIMATE.PICK;
    private String typeLog;

    public enum TYPE_ESTIMATE {
        PICK,
        DELIVER
    }

    public EstimateTimeObj(JSONObject jsonObject, TYPE_ESTIMATE type) {
        // Field initializers have already run, so returning here leaves every string as "" and
        // type as PICK instead of failing on the null.
        if (jsonObject == null)
            return;
        this.pkg_order = getStringFromJSON("pkg_order", jsonObject);
        this.desc = getStringFromJSON("desc", jsonObject);
        this.date = getStringFromJSON("date", jsonObject);
        this.work_shift = getStringFromJSON("work_shift", jsonObject);
        this.time_slot = getStringFromJSON("time_slot", jsonObject);
        this.time = getStringFromJSON("time", jsonObject);
        // Only this constructor assigns type; typeLog stays null.
        this.type = type;
    }

    public EstimateTimeObj(JSONObject jsonObject, String typeLog) {
        if (jsonObject == null)
            return;
        // Reads the same six keys in the same order as the first constructor; a change to one key
        // list must be mirrored in the other.
        this.pkg_order = getStringFromJSON("pkg_order", jsonObject);
        this.desc = getStringFromJSON("desc", jsonObject);
        this.date = getStringFromJSON("date", jsonObject);
        this.work_shift = getStringFromJSON("work_shift", jsonObject);
        this.time_slot = getStringFromJSON("time_slot", jsonObject);
        this.time = getStringFromJSON("time", jsonObject);
        this.typeLog= typeLog;
    }

    public TYPE_ESTIMATE getType() {
        return type;
    }

    /**
     * Changes only the classification; none of the string fields are re-read or cleared.
     */
    public void setType(TYPE_ESTIMATE type) {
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
}
