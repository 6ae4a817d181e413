/*
 * Abstract holder of seven independent boolean flags, five colours plus a good-report and a
 * bad-report marker, each with a plain getter and setter. No method here ties one flag to another,
 * so several colours, or both report markers, can be true at once.
 */
package com.bradenex.shopservice.data.model.employee.common;

public abstract class IColorDTO {
    /**
     * Every flag starts false by Java default. Because the flags are protected, subclasses can
     * also write them directly without the setters.
     */
    protected boolean isBadReport;
    protected boolean isBlue;
    protected boolean isGoodReport;
    protected boolean isPurple;
    protected boolean isRed;
    protected boolean isSuperred;
    protected boolean isYellow;

    public boolean isBadReport() {
        return this.isBadReport;
    }

    public boolean isBlue() {
        return this.isBlue;
    }

    public boolean isGoodReport() {
        return this.isGoodReport;
    }

    public boolean isPurple() {
        return this.isPurple;
    }

    public boolean isRed() {
        return this.isRed;
    }

    public boolean isSuperred() {
        return this.isSuperred;
    }

    public boolean isYellow() {
        return this.isYellow;
    }

    public void setBadReport(boolean isBadReport) {
        this.isBadReport = isBadReport;
    }

    public void setBlue(boolean isBlue) {
        this.isBlue = isBlue;
    }

    public void setGoodReport(boolean isGoodReport) {
        this.isGoodReport = isGoodReport;
    }

    public void setPurple(boolean isPurple) {
        this.isPurple = isPurple;
    }

    public void setRed(boolean isRed) {
        this.isRed = isRed;
    }

    public void setSuperred(boolean isSuperred) {
        this.isSuperred = isSuperred;
    }

    public void setYellow(boolean isYellow) {
        this.isYellow = isYellow;
    }
}
