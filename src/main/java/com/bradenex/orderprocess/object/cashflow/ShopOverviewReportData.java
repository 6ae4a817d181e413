/*
 * Holds a shop's headline numbers (export, import, inventory and package counts, a money total,
 * and a percent change for each) as bound by Gson from JSON. The two kinds of getter behave
 * differently: every percent-change getter turns a missing value into 0f, while the count getters
 * and getTotalMoney return null when the key was absent. Callers that unbox counts must therefore
 * check for null, whereas percent values can be unboxed without a check.
 */
package com.bradenex.orderprocess.object.cashflow;

import com.google.gson.annotations.SerializedName;

public class ShopOverviewReportData {
    @SerializedName("numExport")
    private Integer numExport;
    @SerializedName("numImport")
    private Integer numImport;
    @SerializedName("numInventory")
    private Integer numInventory;
    @SerializedName("numPkgReturn")
    private Integer numPkgReturn;
    @SerializedName("numPkgSuccess")
    private Integer numPkgSuccess;
    @SerializedName("percentChangeExport")
    private Float percentChangeExport;
    @SerializedName("percentChangeImport")
    private Float percentChangeImport;
    @SerializedName("percentChangeInventory")
    private Float percentChangeInventory;
    @SerializedName("percentChangePkgReturn")
    private Float percentChangePkgReturn;
    @SerializedName("percentChangePkgSuccess")
    private Float percentChangePkgSuccess;
    @SerializedName("percentChangeTotalMoney")
    private Float percentChangeTotalMoney;

    /**
     * Held as Long, unlike the Integer counts, so it can exceed the int range of about 2.1
     * billion.
     */
    @SerializedName("totalMoney")
    private Long totalMoney;


    /**
     * No default: returns null when totalMoney was missing.
     */
    public Long getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(Long totalMoney) {
        this.totalMoney = totalMoney;
    }

    /**
     * Returns 0f for null, e.g. {"percentChangeTotalMoney":12.5} gives 12.5f and a missing key
     * gives 0f.
     */
    public Float getPercentChangeTotalMoney() {
        if(percentChangeTotalMoney == null) return 0f;
        return percentChangeTotalMoney;
    }

    public void setPercentChangeTotalMoney(Float percentChangeTotalMoney) {
        this.percentChangeTotalMoney = percentChangeTotalMoney;
    }

    /**
     * Returns null if numPkgSuccess was absent; unboxing that to int throws NullPointerException.
     */
    public Integer getNumPkgSuccess() {
        return numPkgSuccess;
    }

    public void setNumPkgSuccess(Integer numPkgSuccess) {
        this.numPkgSuccess = numPkgSuccess;
    }

    /**
     * Same 0f default as the other percent getters, so an absent change and a zero change read
     * alike.
     */
    public Float getPercentChangePkgSuccess() {
        if(percentChangePkgSuccess == null) return 0f ;
        return percentChangePkgSuccess;
    }

    public void setPercentChangePkgSuccess(Float percentChangePkgSuccess) {
        this.percentChangePkgSuccess = percentChangePkgSuccess;
    }

    public Integer getNumPkgReturn() {
        return numPkgReturn;
    }

    public void setNumPkgReturn(Integer numPkgReturn) {
        this.numPkgReturn = numPkgReturn;
    }

    public Float getPercentChangePkgReturn() {
        if(percentChangePkgReturn == null) return 0f ;
        return percentChangePkgReturn;
    }

    public void setPercentChangePkgReturn(Float percentChangePkgReturn) {
        this.percentChangePkgReturn = percentChangePkgReturn;
    }

    /**
     * Count getter without a default, matching the other num getters.
     */
    public Integer getNumExport() {
        return numExport;
    }

    public void setNumExport(Integer numExport) {
        this.numExport = numExport;
    }

    public Float getPercentChangeExport() {
        if(percentChangeExport == null) return 0f ;
        return percentChangeExport;
    }

    public void setPercentChangeExport(Float percentChangeExport) {
        this.percentChangeExport = percentChangeExport;
    }

    public Integer getNumImport() {
        return numImport;
    }

    public void setNumImport(Integer numImport) {
        this.numImport = numImport;
    }

    public Float getPercentChangeImport() {
        if(percentChangeImport == null) return 0f ;
        return percentChangeImport;
    }

    public void setPercentChangeImport(Float percentChangeImport) {
        this.percentChangeImport = percentChangeImport;
    }

    public Integer getNumInventory() {
        return numInventory;
    }

    public void setNumInventory(Integer numInventory) {
        this.numInventory = numInventory;
    }

    /**
     * Last of the percent getters; like the rest it only replaces null, passing any stored float,
     * including negative ones, through unchanged.
     */
    public Float getPercentChangeInventory() {
        if(percentChangeInventory == null) return 0f ;
        return percentChangeInventory;
    }

    public void setPercentChangeInventory(Float percentChangeInventory) {
        this.percentChangeInventory = percentChangeInventory;
    }

}
