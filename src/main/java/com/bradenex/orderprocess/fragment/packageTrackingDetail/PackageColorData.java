/*
 * Holds the flags of one order, each read from its own key, plus a customer phone number, built
 * from a JSON object. The constructor hands the JSON to BaseObject and then reads each field
 * through the inherited getXFromJsonObj helpers. The Gson annotations map the same key names for
 * serialization. Getters and setters pass values through with no checks.
 */
package com.bradenex.orderprocess.fragment.packageTrackingDetail;

import com.bradenex.utils.StringUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class PackageColorData extends BaseObject {
    @SerializedName("orderId")
    @Expose
    private Integer orderId;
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
    @SerializedName("isBlue")
    @Expose
    private Boolean isBlue;
    @SerializedName("isBadReport")
    @Expose
    private Boolean isBadReport;
    @SerializedName("isGoodReport")
    @Expose
    private Boolean isGoodReport;

    /**
     * Serialized under customer_tel. The JSON constructor also accepts "tel" when customer_tel is
     * empty.
     */
    @SerializedName("customer_tel")
    @Expose
    private String customerTel;

    /**
     * super(json) runs first, and the helpers below take only a key, so they read from the object
     * that was passed there.
     */
    public PackageColorData(JSONObject json) {
        super(json);
        customerTel = getStringFromJsonObj("customer_tel");

        // Fall back to "tel" when "customer_tel" is missing
        if (StringUtils.isEmpty(customerTel)){
            customerTel = getStringFromJsonObj("tel");
        }
        // Each key is read on its own, so reading them in a different order gives the same result.
        orderId = getIntFromJsonObj("orderId");
        isRed = getBooleanFromJsonObj("isRed");
        isSuperred = getBooleanFromJsonObj("isSuperred");
        isPurple = getBooleanFromJsonObj("isPurple");
        isYellow = getBooleanFromJsonObj("isYellow");
        isBadReport = getBooleanFromJsonObj("isBadReport");
        isBlue = getBooleanFromJsonObj("isBlue");
        isGoodReport = getBooleanFromJsonObj("isGoodReport");
    }

    /**
     * May return the "tel" value, so a caller cannot tell which key supplied the number.
     */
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
