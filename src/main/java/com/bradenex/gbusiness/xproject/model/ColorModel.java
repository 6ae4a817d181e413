/*
 * Copies seven color and report flags out of a PackageColorData into plain fields, then exposes
 * them through getters and setters with no null handling. The copy is taken once in the
 * constructor, so later changes to the source object do not reach this model, and the setters here
 * do not write back to it.
 */
package com.bradenex.gbusiness.xproject.model;

public class ColorModel {
    private Boolean isRed;

    private Boolean isBlue;

    private Boolean isPurple;

    private Boolean isSuperred;

    private Boolean isYellow;

    private Boolean isBadReport;

    private Boolean isGoodReport;

    /**
     * The argument must not be null, since each line calls a getter on it; there is no verify or
     * badReportPublic field here to copy into.
     */
    public ColorModel(PackageColorData colorData) {
        this.isRed = colorData.getIsRed();
        this.isBlue = colorData.getIsBlue();
        this.isPurple = colorData.getIsPurple();
        this.isSuperred = colorData.getIsSuperred();
        this.isYellow = colorData.getIsYellow();
        this.isBadReport = colorData.getIsBadReport();
        this.isGoodReport = colorData.getIsGoodReport();
    }

    public Boolean getRed() {
        return isRed;
    }

    public void setRed(Boolean red) {
        isRed = red;
    }

    public Boolean getSuperred() {
        return isSuperred;
    }

    public void setSuperred(Boolean superred) {
        isSuperred = superred;
    }

    public Boolean getPurple() {
        return isPurple;
    }

    public void setPurple(Boolean purple) {
        isPurple = purple;
    }

    public Boolean getYellow() {
        return isYellow;
    }

    public void setYellow(Boolean yellow) {
        isYellow = yellow;
    }

    public Boolean getBadReport() {
        return isBadReport;
    }

    public void setBadReport(Boolean badReport) {
        isBadReport = badReport;
    }

    public Boolean getBlue() {
        return isBlue;
    }

    public void setBlue(Boolean blue) {
        isBlue = blue;
    }

    public Boolean getGoodReport() {
        return isGoodReport;
    }

    public void setGoodReport(Boolean goodReport) {
        isGoodReport = goodReport;
    }
}
