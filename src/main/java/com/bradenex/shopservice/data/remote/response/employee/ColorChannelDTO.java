/*
 * Gson-mapped colour and report flags for a customer. Seven flags are plain booleans defaulting to
 * false. badReportPublic is a nullable Boolean whose only use is inside isBadReport, which reports
 * a bad report when either source is true.
 */
package com.bradenex.shopservice.data.remote.response.employee;

import com.google.gson.annotations.SerializedName;

public class ColorChannelDTO {
    @SerializedName("isBadReport")
    private boolean isBadReport;
    @SerializedName("isBlue")
    private boolean isBlue;
    @SerializedName("isPurple")
    private boolean isPurple;
    @SerializedName("isRed")
    private boolean isRed;
    @SerializedName("isGoodReport")
    private boolean isGoodReport;
    @SerializedName("isSuperred")
    private boolean isSuperred;
    @SerializedName("isYellow")
    private boolean isYellow;
    /**
     * This field is a wrapper type so that a missing key stays null; it has no getter or setter of
     * its own.
     */
    @SerializedName("badReportPublic")
    private Boolean badReportPublic;

    /**
     * Gson calls this no-arg constructor when parsing, so any flag whose key is absent stays
     * false.
     */
    public ColorChannelDTO() {
        this.isBadReport = false;
        this.isBlue = false;
        this.isPurple = false;
        this.isRed = false;
        this.isGoodReport = false;
        this.isSuperred = false;
        this.isYellow = false;
    }


    /**
     * This constructor leaves badReportPublic null, so isBadReport then returns exactly the
     * isBadReport argument.
     */
    public ColorChannelDTO(boolean isBadReport, boolean isBlue, boolean isPurple, boolean isRed,
                           boolean isGoodReport, boolean isSuperred, boolean isYellow) {
        this.isBadReport = isBadReport;
        this.isBlue = isBlue;
        this.isPurple = isPurple;
        this.isRed = isRed;
        this.isGoodReport = isGoodReport;
        this.isSuperred = isSuperred;
        this.isYellow = isYellow;
    }

    /**
     * Example: isBadReport false with badReportPublic true returns true; isBadReport false with
     * badReportPublic false or null returns false.
     */
    public boolean isBadReport() {
        // badReportPublic may be absent from the response
        return this.isBadReport || Boolean.TRUE.equals(badReportPublic);
    }

    /**
     * Setting false does not make isBadReport return false while badReportPublic is true, because
     * that field is never changed here.
     */
    public void setBadReport(boolean badReport) {
        this.isBadReport = badReport;
    }

    public boolean isBlue() {
        return isBlue;
    }

    public void setBlue(boolean blue) {
        isBlue = blue;
    }

    public boolean isPurple() {
        return isPurple;
    }

    public void setPurple(boolean purple) {
        isPurple = purple;
    }

    public boolean isRed() {
        return isRed;
    }

    public void setRed(boolean red) {
        isRed = red;
    }

    public boolean isGoodReport() {
        return isGoodReport;
    }

    public void setGoodReport(boolean goodReport) {
        isGoodReport = goodReport;
    }

    public boolean isSuperred() {
        return isSuperred;
    }

    public void setSuperred(boolean superred) {
        isSuperred = superred;
    }

    public boolean isYellow() {
        return isYellow;
    }

    public void setYellow(boolean yellow) {
        isYellow = yellow;
    }
}
