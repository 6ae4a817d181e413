/*
 * Holds one return history row as strings: customer phone, year and month keys, returned package
 * count, and created and modified times. It also carries a display flag and a color label that the
 * JSON constructors do not read. One constructor copies from a ColorHistoryData, one reads a
 * JSONObject through the inherited string helper, and one does the same read and also sets color.
 * The string fields start empty, so any field a constructor does not set keeps that empty value.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class Histories extends BaseObject {

    @SerializedName("customer_tel")
    private String customer_tel="";

    @SerializedName("year_key")
    private String year_key="";

    @SerializedName("month_key")
    private String month_key="";

    @SerializedName("return_packages")
    private String return_packages="";

    @SerializedName("created")
    private String created="";

    @SerializedName("modified")
    private String modified="";



    /**
     * dis and color have no serialized names and are set only through the setters and the
     * constructors that take a color.
     */
    private boolean dis = false;
    private String color="";

    //use for color call
    public Histories(ColorHistoryData j, String color) {
       this.customer_tel = j.getCustomerTel();
       this.year_key = j.getYearKey().toString();
       this.month_key = j.getMonthKey().toString();
       this.return_packages = j.getReturnPackages().toString();
       this.created = j.getCreated();
       this.modified = j.getModified();
       this.color = color;
    }
    public Histories(JSONObject j) {
        super(j);
        this.customer_tel = this.getStringFromJsonObj("customer_tel");
        this.year_key = this.getStringFromJsonObj("year_key");
        this.month_key = this.getStringFromJsonObj("month_key");
        this.return_packages = this.getStringFromJsonObj("return_packages");
        this.created = this.getStringFromJsonObj("created");
        this.modified = this.getStringFromJsonObj("modified");
    }

    /**
     * Does the same reads as the one-argument JSON constructor, then stores the caller's color
     * label; dis keeps its false default in every constructor.
     */
    public Histories(JSONObject j, String color) {
        super(j);
        this.customer_tel = this.getStringFromJsonObj("customer_tel");
        this.year_key = this.getStringFromJsonObj("year_key");
        this.month_key = this.getStringFromJsonObj("month_key");
        this.return_packages = this.getStringFromJsonObj("return_packages");
        this.created = this.getStringFromJsonObj("created");
        this.modified = this.getStringFromJsonObj("modified");
        this.color = color;
    }


    public String getCustomer_tel() {
        return customer_tel;
    }

    public void setCustomer_tel(String customer_tel) {
        this.customer_tel = customer_tel;
    }

    public String getYear_key() {
        return year_key;
    }

    public void setYear_key(String year_key) {
        this.year_key = year_key;
    }

    public String getMonth_key() {
        return month_key;
    }

    public void setMonth_key(String month_key) {
        this.month_key = month_key;
    }

    public String getReturn_packages() {
        return return_packages;
    }

    public void setReturn_packages(String return_packages) {
        this.return_packages = return_packages;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public boolean isDis() {
        return dis;
    }

    public void setDis(boolean dis) {
        this.dis = dis;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
