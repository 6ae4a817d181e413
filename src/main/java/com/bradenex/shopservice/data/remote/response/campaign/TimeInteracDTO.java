/*
 * Holds one time slot of campaign interaction counts, labelled by day, hour and time strings. Its
 * counts cover messages sent, read, replied, viewed, ordered and done. Gson fills it; absent keys
 * keep "" or 0.
 */
package com.bradenex.shopservice.data.remote.response.campaign;

import com.google.gson.annotations.SerializedName;

public class TimeInteracDTO {

    @SerializedName("day")
    private String day = "";
    @SerializedName("hour")
    private String hour = "";
    @SerializedName("time")
    private String time = "";
    /**
     * The JSON names differ from the field names: has_sent feeds sentCount, has_read readCount,
     * has_replied responseCount, has_order boughtCount and has_done deliveredCount. Changing an
     * annotation breaks the mapping.
     */
    @SerializedName("has_sent")
    private int sentCount = 0;
    @SerializedName("has_read")
    private int readCount = 0;
    @SerializedName("has_replied")
    private int responseCount = 0;
    @SerializedName("viewed_count")
    private int viewedCount = 0;
    @SerializedName("has_order")
    private int boughtCount = 0;
    @SerializedName("has_done")
    private int deliveredCount = 0;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getSentCount() {
        return sentCount;
    }

    public void setSentCount(int sentCount) {
        this.sentCount = sentCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getResponseCount() {
        return responseCount;
    }

    public void setResponseCount(int responseCount) {
        this.responseCount = responseCount;
    }

    public int getViewedCount() {
        return viewedCount;
    }

    public void setViewedCount(int viewedCount) {
        this.viewedCount = viewedCount;
    }

    public int getBoughtCount() {
        return boughtCount;
    }

    public void setBoughtCount(int boughtCount) {
        this.boughtCount = boughtCount;
    }

    public int getDeliveredCount() {
        return deliveredCount;
    }

    public void setDeliveredCount(int deliveredCount) {
        this.deliveredCount = deliveredCount;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    /**
     * time has a getter but no setter, so only deserialization sets it.
     */
    public String getTime() {
        return time;
    }
}
