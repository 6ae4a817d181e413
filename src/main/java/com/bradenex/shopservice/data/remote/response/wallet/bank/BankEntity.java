/*
 * Holds the bank record nested in BankLinkDTO under "bankEntity". It mirrors BankDTO's keys,
 * except that id is an Integer and it adds bpBankCode. It has no connectedDirect or isLinked
 * fields. Gson fills it, getters only expose it, and absent keys stay null.
 */
package com.bradenex.shopservice.data.remote.response.wallet.bank;

import com.google.gson.annotations.SerializedName;

public class BankEntity {

    @SerializedName("cardPrefixes")
    private String cardPrefixes;

    @SerializedName("code")
    private String code;

    @SerializedName("dateInputType")
    private Integer dateInputType;

    @SerializedName("displayOrder")
    private Integer displayOrder;

    /**
     * Integer rather than String, so an "id" sent as non-numeric text cannot decode into this
     * field.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("isDirect")
    private Integer isDirect;

    /**
     * isDirect, isNapas and status are boxed Integers. Comparing them with == against another
     * Integer tests identity, so use equals or unbox after a null check.
     */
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
    /**
     * Present only in this class, not in BankDTO; null when the key is absent.
     */
    @SerializedName("bpBankCode")
    private String bpBankCode;

    public Integer getIsNapas() {
        return isNapas;
    }

    public String getCode() {
        return code;
    }

    public String getCardPrefixes() {
        return cardPrefixes;
    }

    public String getName() {
        return name;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public String getLogo() {
        return logo;
    }

    public Integer getId() {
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

    public String getBpBankCode() {
        return bpBankCode;
    }
}
