/*
 * Carries one shop's customer figures as read from JSON by Gson, each field bound to the key in
 * its @SerializedName. The counts and their delta companions are boxed Integers, so a key missing
 * from the JSON leaves the field null. Most getters turn that null into 0, while deltaActive and
 * the two Float rates pass null through. Setters store whatever they are given, null included, and
 * the getter's default is applied at read time rather than on write.
 */
package com.bradenex.orderprocess.object.cashflow;

import com.google.gson.annotations.SerializedName;

public class ShopCustomerReportData {
    /**
     * Each annotation string must match the JSON key exactly; renaming the Java field is harmless
     * while the string stays, but changing the string makes Gson skip that key and leave the field
     * null.
     */
    @SerializedName("active")
    private Integer active;
    @SerializedName("activeOrderedRate")
    private Float activeOrderedRate;
    @SerializedName("delivered")
    private Integer delivered;
    @SerializedName("delivering")
    private Integer delivering;
    @SerializedName("deltaActive")
    private Integer deltaActive;
    @SerializedName("deltaDelivered")
    private Integer deltaDelivered;
    @SerializedName("deltaDelivering")
    private Integer deltaDelivering;
    @SerializedName("deltaHasCancel")
    private Integer deltaHasCancel;
    @SerializedName("deltaHasInfo")
    private Integer deltaHasInfo;
    @SerializedName("deltaOrdered")
    private Integer deltaOrdered;
    @SerializedName("deltaRetention")
    private Integer deltaRetention;
    @SerializedName("hasBought")
    private Integer hasBought;
    @SerializedName("hasCancel")
    private Integer hasCancel;
    @SerializedName("hasInfo")
    private Integer hasInfo;
    @SerializedName("orderDeliveredRate")
    private Float orderDeliveredRate;
    @SerializedName("ordered")
    private Integer ordered;
    @SerializedName("retention")
    private Integer retention;

    /**
     * No null default here: a missing rate comes back as null, so a caller that unboxes it to
     * float would get a NullPointerException.
     */
    public Float getActiveOrderedRate() {
        return activeOrderedRate;
    }

    public void setActiveOrderedRate(Float activeOrderedRate) {
        this.activeOrderedRate = activeOrderedRate;
    }

    public Float getOrderDeliveredRate() {
        return orderDeliveredRate;
    }

    public void setOrderDeliveredRate(Float orderDeliveredRate) {
        this.orderDeliveredRate = orderDeliveredRate;
    }

    /**
     * Defaults to 0 when the key was absent, e.g. JSON {"active":5} gives 5 while {} gives 0
     * instead of null.
     */
    public Integer getActive() {
        if(active == null) return 0;
        else return active;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    /**
     * Unlike the other delta getters, this one does not default, so an absent deltaActive reads as
     * null rather than 0.
     */
    public Integer getDeltaActive() {
        return deltaActive;
    }

    public void setDeltaActive(Integer deltaActive) {
        this.deltaActive = deltaActive;
    }

    /**
     * Returns 0 for null, so callers cannot tell an absent hasInfo from an explicit 0.
     */
    public Integer getHasInfo() {
        if(hasInfo == null) return 0;
        return hasInfo;
    }

    public void setHasInfo(Integer hasInfo) {
        this.hasInfo = hasInfo;
    }

    /**
     * Only null is replaced with 0; any stored value, negative or not, is returned unchanged.
     */
    public Integer getDeltaHasInfo() {
        if(deltaHasInfo == null) return 0;
        return deltaHasInfo;
    }

    public void setDeltaHasInfo(Integer deltaHasInfo) {
        this.deltaHasInfo = deltaHasInfo;
    }

    public Integer getRetention() {
        if(retention == null) return 0;
        return retention;
    }

    /**
     * Accepts null; getRetention then reports 0 rather than null.
     */
    public void setRetention(Integer retention) {
        this.retention = retention;
    }

    public Integer getDeltaRetention() {
        if(deltaRetention == null) return 0;
        return deltaRetention;
    }

    public void setDeltaRetention(Integer deltaRetention) {
        this.deltaRetention = deltaRetention;
    }

    public Integer getOrdered() {
        if(ordered == null) return 0;
        return ordered;
    }

    public void setOrdered(Integer ordered) {
        this.ordered = ordered;
    }

    public Integer getDeltaOrdered() {
        if(deltaOrdered == null) return 0;
        return deltaOrdered;
    }

    public void setDeltaOrdered(Integer deltaOrdered) {
        this.deltaOrdered = deltaOrdered;
    }

    public Integer getDelivering() {
        if(delivering == null) return 0;
        return delivering;
    }

    public void setDelivering(Integer delivering) {
        this.delivering = delivering;
    }

    public Integer getDeltaDelivering() {
        if(deltaDelivering == null) return 0;
        return deltaDelivering;
    }

    public void setDeltaDelivering(Integer deltaDelivering) {
        this.deltaDelivering = deltaDelivering;
    }

    public Integer getDelivered() {
        if(delivered == null) return 0;
        return delivered;
    }

    public void setDelivered(Integer delivered) {
        this.delivered = delivered;
    }

    public Integer getDeltaDelivered() {
        if(deltaDelivered == null) return 0;
        return deltaDelivered;
    }

    public void setDeltaDelivered(Integer deltaDelivered) {
        this.deltaDelivered = deltaDelivered;
    }

    public Integer getHasCancel() {
        if(hasCancel == null) return 0;
        return hasCancel;
    }

    public void setHasCancel(Integer hasCancel) {
        this.hasCancel = hasCancel;
    }

    public Integer getDeltaHasCancel() {
        if(deltaHasCancel == null) return 0;
        return deltaHasCancel;
    }

    public void setDeltaHasCancel(Integer deltaHasCancel) {
        this.deltaHasCancel = deltaHasCancel;
    }

    /**
     * Same null-to-0 rule as the other counts; setHasBought(null) followed by this getter yields
     * 0.
     */
    public Integer getHasBought() {
        if(hasBought == null) return 0;
        return hasBought;
    }

    public void setHasBought(Integer hasBought) {
        this.hasBought = hasBought;
    }
}
