package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One month of a customer's delivery history in a color lookup (histories): the returned parcels
 * of that month. Histories is made of each.
 */
public class ColorHistoryData {

    @Expose
    @SerializedName("customer_tel")
    private String customerTel;
    @Expose
    @SerializedName("year_key")
    private Integer yearKey;
    @Expose
    @SerializedName("month_key")
    private Integer monthKey;
    @Expose
    @SerializedName("return_packages")
    private Integer returnPackages;
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("modified")
    private String modified;

    public String getCustomerTel() {
        return customerTel;
    }

    public Integer getYearKey() {
        return yearKey;
    }

    public Integer getMonthKey() {
        return monthKey;
    }

    public Integer getReturnPackages() {
        return returnPackages;
    }

    public String getCreated() {
        return created;
    }

    public String getModified() {
        return modified;
    }
}
