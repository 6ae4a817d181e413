/*
 * Gson-mapped work record for one employee and shop on one day, carrying a received-customer count
 * and a deal count. Every field defaults to "" or 0, and the class has only plain getters and
 * setters.
 */
package com.bradenex.shopservice.data.remote.response.employee;

import com.google.gson.annotations.SerializedName;

public class HistoryWorkDTO {
    @SerializedName("employeeId")
    private String employeeId = "";
    @SerializedName("shopCode")
    private String shopCode = "";
    /**
     * day is a String while month and year are ints, so building a date means parsing day. An
     * absent key leaves "" here and 0 in the int fields.
     */
    @SerializedName("day")
    private String day = "";
    @SerializedName("month")
    private int month = 0;
    @SerializedName("year")
    private int year = 0;
    /**
     * The key's "recieve" spelling is matched verbatim against the response, so it must stay as
     * written.
     */
    @SerializedName("customer_recieve_count")
    private int customerRecieveCount = 0;
    @SerializedName("customer_deal_count")
    private int customerDealCount = 0;

    public String getEmployeeId() {
        return employeeId;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getCustomerRecieveCount() {
        return customerRecieveCount;
    }

    public void setCustomerRecieveCount(int customerRecieveCount) {
        this.customerRecieveCount = customerRecieveCount;
    }

    public int getCustomerDealCount() {
        return customerDealCount;
    }

    public void setCustomerDealCount(int customerDealCount) {
        this.customerDealCount = customerDealCount;
    }
}
