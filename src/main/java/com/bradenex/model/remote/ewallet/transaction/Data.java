/*
 * Holds a set of text fields plus a station id and an enabled flag, read from JSON by Moshi. It
 * extends BaseModel and implements Serializable. Every String getter passes its raw field through
 * the inherited getValueNonNull instead of returning it directly. stationId and enabled are
 * primitives and are returned exactly as stored. There is no logic beyond the accessors and two
 * constructors.
 */
package com.bradenex.model.remote.ewallet.transaction;

import com.bradenex.model.BaseModel;
import com.squareup.moshi.Json;

import java.io.Serializable;

public class Data extends BaseModel implements Serializable {

    @Json(name = "name")
    private String name;

    @Json(name = "shift")
    private String shift;

    @Json(name = "note")
    private String note;

    @Json(name = "full_name")
    private String fullName;


    @Json(name = "phone_number")
    private String phoneNumber;

    @Json(name = "date")
    private String date;

    @Json(name = "station_name")
    private String stationName;

    /**
     * Primitive, so an absent key leaves 0, which getStationId cannot tell apart from a real id of
     * 0.
     */
    @Json(name = "station_id")
    private int stationId;
    @Json(name = "enabled")
    private boolean enabled;

    /**
     * Leaves every String field null, stationId 0 and enabled false until Moshi or the setters
     * fill them.
     */
    public Data() {
    }

    /**
     * Sets only enabled; every other field keeps its default of null or 0.
     */
    public Data(boolean enabled) {
        this.enabled = enabled;
    }

    public String getDate() {
        // Hands the raw, possibly null field to getValueNonNull from BaseModel and returns
        // whatever it gives; every String getter below does the same.
        return getValueNonNull(date);
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getShift() {
        return getValueNonNull(shift);
    }

    public void setShift(String shift) {
        this.shift = shift;
    }

    public int getStationId() {
        return stationId;
    }

    public void setStationId(int stationId) {
        this.stationId = stationId;
    }

    public String getNote() {
        return getValueNonNull(note);
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getFullName() {
        return getValueNonNull(fullName);
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPhoneNumber() {
        return getValueNonNull(phoneNumber);
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getStationName() {
        return getValueNonNull(stationName);
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getName() {
        return getValueNonNull(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
