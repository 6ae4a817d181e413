/*
 * Holds one bank entry decoded by Gson, with a code, names, a logo, card prefixes, ordering and
 * status fields. It exposes getters only, so values come from deserialization alone. Every field
 * is a boxed or reference type, so a missing key yields null and callers must check before
 * unboxing.
 */
package com.bradenex.shopservice.data.remote.response.wallet.bank;

import com.google.gson.annotations.SerializedName;

public class BankDTO {

    @SerializedName("cardPrefixes")
    private String cardPrefixes;

    @SerializedName("code")
    private String code;

    /**
     * connectedDirect and isLinked are Boolean, while isDirect and isNapas are Integer.
     * Similar-sounding flags therefore need different comparisons.
     */
    @SerializedName("connectedDirect")
    private Boolean connectedDirect;

    @SerializedName("dateInputType")
    private Integer dateInputType;

    /**
     * Sorting by this value needs a rule for null, since entries without "displayOrder" have none.
     */
    @SerializedName("displayOrder")
    private Integer displayOrder;

    /**
     * A String here, whereas BankEntity maps the same "id" key to Integer.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("isDirect")
    private Integer isDirect;

    @SerializedName("isLinked")
    private Boolean isLinked;

    @SerializedName("isNapas")
    private Integer isNapas;

    @SerializedName("logo")
    private String logo;

    @SerializedName("name")
    private String name;

    @SerializedName("shortName")
    private String shortName;

    @SerializedName("status")
    private Integer status;

    public Integer getIsNapas() {
        return isNapas;
    }

    public String getCode() {
        return code;
    }

    public Boolean getConnectedDirect() {
        return connectedDirect;
    }

    public String getCardPrefixes() {
        return cardPrefixes;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    /**
     * The getter name drops the "is" prefix but returns the isLinked field, which may be null.
     */
    public Boolean getLinked() {
        return isLinked;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getId() {
        return id;
    }

    public String getShortName() {
        return shortName;
    }

    public Integer getIsDirect() {
        return isDirect;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getDateInputType() {
        return dateInputType;
    }
}
