package vn.bradenex.epay.active.model;

import com.squareup.moshi.Json;

/**
 * One bank of the wallet's bank list. The list answers carry the short name under either
 * "shortName" or "short_name" and the logo under "logo" or "logoUrl", so both are kept.
 */
public class BankInfo {
    @Json(name = "name")
    private String name;
    @Json(name = "shortName")
    private String shortName;
    @Json(name = "short_name")
    private String short_Name;
    @Json(name = "logo")
    private String logo;
    @Json(name = "logoUrl")
    private String logoUrl;
    @Json(name = "ghtkBankCode")
    private String ghtkBankCode;
    /** The bank's code in the link-account page's address. */
    @Json(name = "code")
    private String code;
    /** 1 when the bank is linked through NAPAS. */
    @Json(name = "isNapas")
    private int isNapas;
    private boolean selected = false;

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getShort_Name() {
        return short_Name;
    }

    public String getLogo() {
        return logo;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getGhtkBankCode() {
        return ghtkBankCode;
    }

    public String getCode() {
        return code;
    }

    public int getIsNapas() {
        return isNapas;
    }

    public boolean isSelected() {
        return selected;
    }

    /** The same as isSelected, for Kotlin callers that write bank.selected. */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
