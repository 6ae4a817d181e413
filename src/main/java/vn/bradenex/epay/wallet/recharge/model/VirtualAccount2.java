/*
 * Moshi model for one virtual account entry, with bank code, QR data, account number and the
 * top-up state. isDefaultExpanding has no @Json name, unlike the other fields.
 */
package vn.bradenex.epay.wallet.recharge.model;

import com.squareup.moshi.Json;

public class VirtualAccount2 {
    @Json(name = "bankCode")
    private String bankCode;
    @Json(name = "qrData")
    private String qrData;

    @Json(name = "virtualAccNumber")
    private String virtualAccNumber;
    @Json(name = "message")
    private String message;

    @Json(name = "default")
    private Boolean isDefault;

    @Json(name = "closedTopupMessage")
    private String closedTopupMessage;
    @Json(name = "topupStatus")
    private Integer topupStatus;

    private Boolean isDefaultExpanding;

    public boolean isTopUpEnable() {
        // The null check runs first, so the unboxing in the comparison cannot throw: null or 1
        // gives true, and 0 gives false.
        return topupStatus == null || 1 == topupStatus;
    }

    public void setTopupStatus(int topupStatus) {
        this.topupStatus = topupStatus;
    }

    public String getClosedTopupMessage() {
        return closedTopupMessage;
    }

    public Boolean getDefaultExpanding() {
        return isDefaultExpanding;
    }

    public void setDefaultExpanding(Boolean defaultExpanding) {
        isDefaultExpanding = defaultExpanding;
    }

    public Boolean isDefault() {
        return isDefault;
    }

    public String getQrData() {
        return qrData;
    }

    public void setQrData(String qrData) {
        this.qrData = qrData;
    }

    public String getVirtualAccNumber() {
        return virtualAccNumber;
    }

    public void setVirtualAccNumber(String virtualAccNumber) {
        this.virtualAccNumber = virtualAccNumber;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
