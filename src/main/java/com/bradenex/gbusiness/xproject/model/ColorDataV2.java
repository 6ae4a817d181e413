/*
 * Holds a set of nullable Boolean flags for one record, filled either from a JSONObject through
 * the inherited getBooleanFromJsonObj helper or by Gson through the serialized name on each field.
 * Most getters turn a null flag into false and store that false back, so after the first read the
 * field itself is no longer null. badReportPublic works the other way round: its setter replaces
 * null with false, while its getter returns the field as it is. An instance made with the
 * no-argument constructor therefore returns null from getBadReportPublic until that setter runs.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ColorDataV2 extends BaseObject {
    @Expose
    @SerializedName("isRed")
    private Boolean isRed;
    @Expose
    @SerializedName("isSuperred")
    private Boolean isSuperred;
    @Expose
    @SerializedName("isPurple")
    private Boolean isPurple;
    @Expose
    @SerializedName("isBadReport")
    private Boolean isBadReport;
    @Expose
    @SerializedName("isBlue")
    private Boolean isBlue;
    @Expose
    @SerializedName("isGoodReport")
    private Boolean isGoodReport;
    @Expose
    @SerializedName("isVerify")
    private Boolean isVerify;
    @Expose
    @SerializedName("isYellow")
    private Boolean isYellow;
    @Expose
    @SerializedName("badReportPublic")
    private Boolean badReportPublic;

    /**
     * Calls the superclass constructor with the JSON first and only then reads each flag by its
     * key, since the helper reads through the superclass; each field name matches its JSON key.
     */
    public ColorDataV2(JSONObject j) {
        super(j);
        this.isRed = this.getBooleanFromJsonObj("isRed");
        this.isSuperred = this.getBooleanFromJsonObj("isSuperred");
        this.isPurple = this.getBooleanFromJsonObj("isPurple");
        this.isPurple = this.getBooleanFromJsonObj("isPurple");
        this.isBadReport = this.getBooleanFromJsonObj("isBadReport");
        this.isBlue = this.getBooleanFromJsonObj("isBlue");
        this.isGoodReport = this.getBooleanFromJsonObj("isGoodReport");
        this.isYellow = this.getBooleanFromJsonObj("isYellow");
        this.isVerify = this.getBooleanFromJsonObj("isVerify");
        // Goes through the setter rather than a direct assignment, so a null read becomes false
        // right away, where the other flags get false only later, in their getters.
        this.setBadReportPublic(this.getBooleanFromJsonObj("badReportPublic"));
    }

    /**
     * Every flag starts null here, and the lazy getters supply false on first read.
     */
    public ColorDataV2() {
    }

    public Boolean getIsRed() {
        if(this.isRed == null) {
            this.isRed = false;
        }
        return this.isRed;
    }

    public void setIsRed(Boolean isRed) {
        this.isRed = isRed;
    }

    public Boolean getIsSuperred() {
        if(this.isSuperred == null) {
            this.isSuperred = false;
        }
        return this.isSuperred;
    }

    public void setIsSuperred(Boolean isSuperred) {
        this.isSuperred = isSuperred;
    }

    public Boolean getIsPurple() {
        if(this.isPurple == null) {
            this.isPurple = false;
        }
        return this.isPurple;
    }

    public void setIsPurple(Boolean isPurple) {
        this.isPurple = isPurple;
    }

    public Boolean getIsBadReport() {
        if(this.isBadReport == null) {
            this.isBadReport = false;
        }
        return this.isBadReport;
    }

    public void setIsBadReport(Boolean isBadReport) {
        this.isBadReport = isBadReport;
    }

    public Boolean getIsBlue() {
        if(this.isBlue == null) {
            this.isBlue = false;
        }
        return this.isBlue;
    }

    public void setIsBlue(Boolean isBlue) {
        this.isBlue = isBlue;
    }

    public Boolean getIsGoodReport() {
        if(this.isGoodReport == null) {
            this.isGoodReport = false;
        }
        return this.isGoodReport;
    }

    public void setIsGoodReport(Boolean isGoodReport) {
        this.isGoodReport = isGoodReport;
    }

    public Boolean getIsYellow() {
        if(this.isYellow == null) {
            this.isYellow = false;
        }
        return this.isYellow;
    }

    public void setIsYellow(Boolean isYellow) {
        this.isYellow = isYellow;
    }

    public Boolean getBadReportPublic() {
        return badReportPublic;
    }

    public void setBadReportPublic(Boolean badReportPublic) {
        this.badReportPublic = (badReportPublic == null) ? false: badReportPublic;
    }

    /**
     * These accessors drop the "Is" prefix used by the others, but they read and write isVerify
     * with the same null-to-false rule.
     */
    public Boolean getVerify() {
        if(this.isVerify == null) {
            this.isVerify = false;
        }
        return this.isVerify;
    }

    public void setVerify(Boolean verify) {
        this.isVerify = verify;
    }
}
