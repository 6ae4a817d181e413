/*
 * Holds six integer counters from a real-time trend report, each bound by Gson to a key of the
 * same name. Getters and setters pass values through with no range checks.
 */
package com.bradenex.orderprocess.object;

import com.google.gson.annotations.SerializedName;

public class RealTimeTrendReportData {
    /**
     * Each counter starts at 0 in the implicit no-arg constructor, which Gson uses when one
     * exists. A key missing from a partial payload therefore reads as zero, not null.
     */
    @SerializedName("superRed")
    private int superRed = 0;
    @SerializedName("red")
    private int red = 0;
    @SerializedName("purple")
    private int purple = 0;
    @SerializedName("badReport")
    private int badReport = 0;
    @SerializedName("blue")
    private int blue = 0;
    @SerializedName("goodReport")
    private int goodReport = 0;

    public int getSuperRed() {
        return superRed;
    }

    public void setSuperRed(int superRed) {
        this.superRed = superRed;
    }

    public int getRed() {
        return red;
    }

    public void setRed(int red) {
        this.red = red;
    }

    public int getPurple() {
        return purple;
    }

    public void setPurple(int purple) {
        this.purple = purple;
    }

    public int getBadReport() {
        return badReport;
    }

    public void setBadReport(int badReport) {
        this.badReport = badReport;
    }

    public int getBlue() {
        return blue;
    }

    public void setBlue(int blue) {
        this.blue = blue;
    }

    public int getGoodReport() {
        return goodReport;
    }

    public void setGoodReport(int goodReport) {
        this.goodReport = goodReport;
    }
}
