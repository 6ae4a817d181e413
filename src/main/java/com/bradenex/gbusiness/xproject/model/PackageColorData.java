/*
 * Gson-mapped flags for one order, saying which color or report markers apply, together with the
 * customer's phone number. Every field carries @Expose, so a Gson instance built to exclude fields
 * without that annotation still reads and writes all of them. The flags are Boolean wrappers
 * rather than primitives.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PackageColorData {
    @SerializedName("orderId")
    @Expose
    private Integer orderId;
    /**
     * Gson leaves any flag null when its key is missing from the JSON. Unboxing such a getter
     * result into boolean then throws NullPointerException, while Boolean.TRUE.equals(getIsRed())
     * treats null as false.
     */
    @SerializedName("isRed")
    @Expose
    private Boolean isRed;
    @SerializedName("isSuperred")
    @Expose
    private Boolean isSuperred;
    @SerializedName("isPurple")
    @Expose
    private Boolean isPurple;
    @SerializedName("isYellow")
    @Expose
    private Boolean isYellow;
    @SerializedName("isBadReport")
    @Expose
    private Boolean isBadReport;
    @SerializedName("isBlue")
    @Expose
    private Boolean isBlue;
    @SerializedName("isGoodReport")
    @Expose
    private Boolean isGoodReport;
    @SerializedName("customer_tel")
    @Expose
    private String customerTel;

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
