/*
 * Plain holder for one bill row: each field has a getter and setter that store and return the
 * value unchanged, with no checks or conversion. Nothing here computes or copies the customer name
 * and address between rows, so each row carries whatever its filler set, and an unset string field
 * reads as null.
 */
package com.bradenex.model.remote.ewallet.utilities.mobile;

/**
 * One bill of a registered customer as the bill info list shows it: its period and amount with
 * the customer's name and address repeated on every row.
 */
public class BillingInfoDetail {
    private String billId;
    private String fromDate;
    private String toDate;
    /**
     * Primitive long, so an amount that was never set reads as 0 rather than null, unlike every
     * string field of this class.
     */
    private long billAmount;
    private String serviceName;
    private String period;
    private String customerName;
    private String address;

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public long getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(long billAmount) {
        this.billAmount = billAmount;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
