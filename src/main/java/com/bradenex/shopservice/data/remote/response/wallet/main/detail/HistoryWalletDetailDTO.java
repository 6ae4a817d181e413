/*
 * Holds the detail of one wallet transaction as read by Gson: ids and user id as Integers, amount
 * and fee as Doubles, and codes, dates and description as strings. Every field carries @Expose, so
 * both a default Gson and one limited to exposed fields read all of them.
 */
package com.bradenex.shopservice.data.remote.response.wallet.main.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryWalletDetailDTO {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Integer here, so a transaction id outside int range or with a fraction makes parsing fail.
     */
    @SerializedName("transactionId")
    @Expose
    private Integer transactionId;
    @SerializedName("accountNo")
    @Expose
    private String accountNo;
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("valueDate")
    @Expose
    private String valueDate;
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("transCode")
    @Expose
    private String transCode;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("fee")
    @Expose
    private Double fee;
    /**
     * Typed Object, so Gson picks the Java type from the JSON value. With default settings, 1
     * becomes Double 1.0, true becomes Boolean.TRUE, text becomes a String and null stays null.
     * The same holds for subTransCode2 and isReverted, so callers must check the type before
     * casting.
     */
    @SerializedName("isManual")
    @Expose
    private Object isManual;
    @SerializedName("subTransCode")
    @Expose
    private String subTransCode;
    @SerializedName("subTransCode2")
    @Expose
    private Object subTransCode2;
    @SerializedName("isReverted")
    @Expose
    private Object isReverted;

    public Integer getId() {
        return id;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getValueDate() {
        return valueDate;
    }

    public Double getAmount() {
        return amount;
    }

    public String getTransCode() {
        return transCode;
    }

    public String getDescription() {
        return description;
    }

    public Double getFee() {
        return fee;
    }

    public String getSubTransCode() {
        return subTransCode;
    }

    public Object getSubTransCode2() {
        return subTransCode2;
    }

    public Object getIsReverted() {
        return isReverted;
    }

    public Object getIsManual() {
        return isManual;
    }
}
