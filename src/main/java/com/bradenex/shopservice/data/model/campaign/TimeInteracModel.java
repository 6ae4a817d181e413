/*
 * Holds one row of interaction counts for a day and an hour: sent, read, response, viewed, bought
 * and delivered counts.
 */
package com.bradenex.shopservice.data.model.campaign;

public class TimeInteracModel {
    /**
     * Day and hour are kept as text and default to empty, so the row carries no time value until
     * both are set.
     */
    private String day = "";
    private String hour = "";
    /**
     * Counts start at 0 and are plain ints with no relation enforced between them; for example,
     * readCount is not limited by sentCount.
     */
    private int sentCount = 0;
    private int readCount = 0;
    private int responseCount = 0;
    private int viewedCount = 0;
    private int boughtCount = 0;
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
}
