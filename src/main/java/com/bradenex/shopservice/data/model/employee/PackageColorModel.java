/*
 * Holds color and report flags for one order and its customer phone, all as @Expose fields read by
 * Gson. The class has plain getters and setters and no logic.
 */
package com.bradenex.shopservice.data.model.employee;

import com.google.gson.annotations.Expose;

public class PackageColorModel {

    @Expose
    private String customerTel;
    /**
     * Every flag is a Boolean wrapper with no default, so a flag absent from JSON stays null and
     * its getter returns null. Nothing here makes the flags exclusive, so several can be true at
     * once.
     */
    @Expose
    private Boolean isBadReport;
    @Expose
    private Boolean isBlue;
    @Expose
    private Boolean isGoodReport;
    @Expose
    private Boolean isPurple;
    @Expose
    private Boolean isRed;
    @Expose
    private Boolean isSuperred;
    @Expose
    private Boolean isYellow;
    /**
     * orderId is an Integer returned as is, so it is null when absent rather than 0.
     */
    @Expose
    private Integer orderId;

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Boolean getIsRed() {
        // Returns the raw Boolean, so using it in an if test unboxes it and throws
        // NullPointerException when it is null.
        return isRed;
    }

    public void setIsRed(Boolean isRed) {
        this.isRed = isRed;
    }

    public Boolean getIsSuperred() {
        return isSuperred;
    }

    public void setIsSuperred(Boolean isSuperred) {
        this.isSuperred = isSuperred;
    }

    public Boolean getIsPurple() {
        return isPurple;
    }

    public void setIsPurple(Boolean isPurple) {
        this.isPurple = isPurple;
    }

    public Boolean getIsYellow() {
        return isYellow;
    }

    public void setIsYellow(Boolean isYellow) {
        this.isYellow = isYellow;
    }

    public Boolean getIsBadReport() {
        return isBadReport;
    }

    public void setIsBadReport(Boolean isBadReport) {
        this.isBadReport = isBadReport;
    }

    public Boolean getIsBlue() {
        return isBlue;
    }

    public void setIsBlue(Boolean isBlue) {
        this.isBlue = isBlue;
    }

    public Boolean getIsGoodReport() {
        return isGoodReport;
    }

    public void setIsGoodReport(Boolean isGoodReport) {
        this.isGoodReport = isGoodReport;
    }
}
