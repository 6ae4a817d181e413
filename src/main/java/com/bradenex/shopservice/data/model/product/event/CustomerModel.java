/*
 * Carries the buyer of one product event as plain fields with getters and setters and no logic.
 */
package com.bradenex.shopservice.data.model.product.event;

/** The buyer of a product event: name, avatar and the colour flags the carrier gives customers. */
public class CustomerModel {
    /**
     * fullName and avatar have no default and stay null until set, so readers have to handle null.
     */
    private String fullName;
    private String avatar;
    /**
     * Each colour flag and each report flag is an independent boolean that starts false. Nothing
     * here makes them exclusive, so several can be true at once, and a reader has to choose its
     * own precedence among them.
     */
    private boolean red;
    private boolean blue;
    private boolean purple;
    private boolean yellow;
    private boolean superred;
    private boolean badReport;
    private boolean goodReport;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isRed() {
        return red;
    }

    public void setRed(boolean red) {
        this.red = red;
    }

    public boolean isBlue() {
        return blue;
    }

    public void setBlue(boolean blue) {
        this.blue = blue;
    }

    public boolean isPurple() {
        return purple;
    }

    public void setPurple(boolean purple) {
        this.purple = purple;
    }

    public boolean isYellow() {
        return yellow;
    }

    public void setYellow(boolean yellow) {
        this.yellow = yellow;
    }

    public boolean isSuperred() {
        return superred;
    }

    public void setSuperred(boolean superred) {
        this.superred = superred;
    }

    public boolean isBadReport() {
        return badReport;
    }

    public void setBadReport(boolean badReport) {
        this.badReport = badReport;
    }

    public boolean isGoodReport() {
        return goodReport;
    }

    public void setGoodReport(boolean goodReport) {
        this.goodReport = goodReport;
    }
}
