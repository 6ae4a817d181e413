/*
 * Maps a customer object from JSON through Gson into three strings: a name, a phone number and an
 * avatar. It also holds several yes/no markers stored as Boolean wrappers, so an absent or null
 * key stays null in the field. The is-getters turn that null into false, which lets callers test a
 * marker without a null check.
 */
package com.bradenex.shopservice.data.remote.response.product.event;

import com.google.gson.annotations.SerializedName;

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
    /**
     * phoneNumber, fullName and avatar have no fallback. Each getter returns the field as parsed,
     * so callers must handle null when the response omits the key.
     */
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("avatar")
    private String avatar;

    /**
     * Every boolean getter below reads its wrapper. If its key was missing or null, the getter
     * returns false.
     */
    public boolean isRed() {
        return Boolean.TRUE.equals(red);
    }

    public String getFullName() {
        return fullName;
    }

    public boolean isBadReport() {
        return Boolean.TRUE.equals(badReport);
    }

    public boolean isBlue() {
        return Boolean.TRUE.equals(blue);
    }

    public boolean isSuperred() {
        return Boolean.TRUE.equals(superred);
    }

    public boolean isYellow() {
        return Boolean.TRUE.equals(yellow);
    }

    public boolean isPurple() {
        return Boolean.TRUE.equals(purple);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isBadReportPublic() {
        return Boolean.TRUE.equals(badReportPublic);
    }

    public boolean isGoodReport() {
        return Boolean.TRUE.equals(goodReport);
    }
}
