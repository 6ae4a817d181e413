/*
 * Holds one time bucket of interaction figures, built either from a DeliveryRateModel, from a
 * SuccessRateModel, or from a plain time and count. Each constructor fills only some fields and
 * leaves the rest at their defaults of empty string, 0 or 0.0.
 */
package com.bradenex.shopservice.data.model.customer;

import com.bradenex.shopservice.data.model.overviewcustomer.DeliveryRateModel;
import com.bradenex.shopservice.data.model.overviewcustomer.SuccessRateModel;

public class TimeInteractionModel {
    private String time = "";
    private int interactionCount = 0;
    private double responsePercent = 0d;
    private int waitingResponseCount = 0;
    private int feedBack = 0;

    private String dayOfWeek = "";
    private String dayOfMonth = "";

    public TimeInteractionModel() {
    }

    /**
     * Maps the source's time to time, its count to interactionCount and its countDelta to
     * responsePercent. waitingResponseCount, feedBack and both day labels stay at their defaults.
     */
    public TimeInteractionModel(DeliveryRateModel model) {
        this.time = model.getTime();
        this.interactionCount = model.getCount();
        this.responsePercent = model.getCountDelta();
    }
    /**
     * The source's name is used as the time label and its value as interactionCount.
     * responsePercent stays 0.0 here, unlike the DeliveryRateModel path.
     */
    public TimeInteractionModel(SuccessRateModel model) {
        this.time = model.getName();
        this.interactionCount = model.getValue();
    }

    public TimeInteractionModel(String time, int interactionCount) {
        this.time = time;
        this.interactionCount = interactionCount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getInteractionCount() {
        return interactionCount;
    }

    public void setInteractionCount(int interactionCount) {
        this.interactionCount = interactionCount;
    }

    public double getResponsePercent() {
        return responsePercent;
    }

    public void setResponsePercent(double responsePercent) {
        this.responsePercent = responsePercent;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public String getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(String dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public int getFeedBack() {
        return feedBack;
    }

    public int getWaitingResponseCount() {
        return waitingResponseCount;
    }

    public void setWaitingResponseCount(int waitingResponseCount) {
        this.waitingResponseCount = waitingResponseCount;
    }

    public void setFeedBack(int feedBack) {
        this.feedBack = feedBack;
    }
}
