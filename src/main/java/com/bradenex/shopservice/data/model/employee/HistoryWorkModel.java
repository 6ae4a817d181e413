/*
 * Carries one day's work tally for an employee at a shop as a mutable bean: identifiers, a date
 * split into a String day plus int month and year, and two customer counts. There is no logic
 * beyond get and set.
 */
package com.bradenex.shopservice.data.model.employee;

public class HistoryWorkModel {
    private String employeeId = "";
    private String shopCode = "";
    /**
     * day is kept as a String while month and year are ints, so nothing here checks that the three
     * describe a valid date together.
     */
    private String day = "";
    private int month = 0;
    private int year = 0;
    private int customerRecieveCount = 0;
    private int customerDealCount = 0;

    public HistoryWorkModel(){}

    /**
     * Sets only day and the two counts. employeeId, shopCode, month and year keep their "" and 0
     * defaults.
     */
    public HistoryWorkModel(String day, int customerRecieveCount, int customerDealCount) {
        this.day = day;
        this.customerRecieveCount = customerRecieveCount;
        this.customerDealCount = customerDealCount;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getEmployeeId() {
        return employeeId;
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
