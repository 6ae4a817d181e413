/*
 * A plain data holder for one time bucket of customer activity: a time label, six integer counters
 * and two day labels. It is filled either through the nine-argument constructor or field by field
 * through setters, and it has no logic of its own.
 */
package com.bradenex.shopservice.data.model.customer;

public class TimeInteractModel {
    /**
     * Every string field starts as an empty string and every counter starts at 0, so an instance
     * made with the no-argument constructor reads as an empty bucket. Setters do not guard against
     * null, and getters return whatever was stored.
     */
    private String time = "";
    private int visitCount = 0;
    private int boughtCount = 0;
    private int shippingCount = 0;
    private int shipSuccessCount = 0;
    private int shipProblemCount = 0;
    private int refundCount = 0;

    private String dayOfWeek = "";
    private String dayOfMonth = "";

    public TimeInteractModel() {
    }

    /**
     * The arguments are positional, and seven of them in a row are ints, so swapping two counters
     * compiles without error. The order is visitCount, boughtCount, shippingCount,
     * shipSuccessCount, shipProblemCount, refundCount. The two day labels come last, after the
     * counters.
     */
    public TimeInteractModel(String time, int visitCount, int boughtCount, int shippingCount, int shipSuccessCount, int shipProblemCount, int refundCount, String dayOfWeek, String dayOfMonth) {
        this.time = time;
        this.visitCount = visitCount;
        this.boughtCount = boughtCount;
        this.shippingCount = shippingCount;
        this.shipSuccessCount = shipSuccessCount;
        this.shipProblemCount = shipProblemCount;
        this.refundCount = refundCount;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public int getBoughtCount() {
        return boughtCount;
    }

    public void setBoughtCount(int boughtCount) {
        this.boughtCount = boughtCount;
    }

    public int getShippingCount() {
        return shippingCount;
    }

    public void setShippingCount(int shippingCount) {
        this.shippingCount = shippingCount;
    }

    public int getShipSuccessCount() {
        return shipSuccessCount;
    }

    public void setShipSuccessCount(int shipSuccessCount) {
        this.shipSuccessCount = shipSuccessCount;
    }

    public int getShipProblemCount() {
        return shipProblemCount;
    }

    public void setShipProblemCount(int shipProblemCount) {
        this.shipProblemCount = shipProblemCount;
    }

    public int getRefundCount() {
        return refundCount;
    }

    public void setRefundCount(int refundCount) {
        this.refundCount = refundCount;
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
}
