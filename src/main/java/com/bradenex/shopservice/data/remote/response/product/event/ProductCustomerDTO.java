package com.bradenex.shopservice.data.remote.response.product.event;

import com.google.gson.annotations.SerializedName;

/**
 * Flags are Boolean wrappers, so a missing or null key leaves them null rather than false.
 */
public class ProductCustomerDTO {
    @SerializedName("red")
    private Boolean red;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("bad_report")
    private Boolean badReport;
    @SerializedName("blue")
    private Boolean blue;
    @SerializedName("superred")
    private Boolean superred;
    @SerializedName("yellow")
    private Boolean yellow;
    @SerializedName("purple")
    private Boolean purple;
    @SerializedName("bad_report_public")
    private Boolean badReportPublic;
    @SerializedName("good_report")
    private Boolean goodReport;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("avatar")
    private String avatar;

    /**
     * Every boolean getter below unboxes its wrapper. If its key was missing or null, the call
     * throws NullPointerException, so each flag's key must be present before its getter is used.
     */
    public boolean isRed() {
        return red;
    }

    public String getFullName() {
        return fullName;
    }

    public boolean isBadReport() {
        return badReport;
    }

    public boolean isBlue() {
        return blue;
    }

    public boolean isSuperred() {
        return superred;
    }

    public boolean isYellow() {
        return yellow;
    }

    public boolean isPurple() {
        return purple;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isBadReportPublic() {
        return badReportPublic;
    }

    public boolean isGoodReport() {
        return goodReport;
    }
}
