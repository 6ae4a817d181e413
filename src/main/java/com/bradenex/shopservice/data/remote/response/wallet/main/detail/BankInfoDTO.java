/*
 * Holds one bank record read by Gson: id, status, display order and the two flag fields as boxed
 * Integers, and code, names, card prefixes and logo as strings. Every field except logo carries
 * @Expose as well as @SerializedName.
 */
package com.bradenex.shopservice.data.remote.response.wallet.main.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankInfoDTO {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("shortName")
    @Expose
    private String shortName;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("displayOrder")
    @Expose
    private Integer displayOrder;
    /**
     * isNapas and isDirect are Integers rather than booleans. A JSON true or false here makes
     * parsing fail, and an absent key leaves null.
     */
    @SerializedName("isNapas")
    @Expose
    private Integer isNapas;
    @SerializedName("isDirect")
    @Expose
    private Integer isDirect;
    @SerializedName("cardPrefixes")
    @Expose
    private String cardPrefixes;
    @SerializedName("dateInputType")
    @Expose
    private Integer dateInputType;

    @SerializedName("logo")
    private String logo;

    public Integer getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public Integer getIsNapas() {
        return isNapas;
    }

    public Integer getIsDirect() {
        return isDirect;
    }

    public String getCardPrefixes() {
        return cardPrefixes;
    }

    public Integer getDateInputType() {
        return dateInputType;
    }

    public String getLogo() {
        return logo;
    }
}
