/*
 * Carries a customer's colour string and three boolean report flags (good, bad and shipper), bound
 * by Gson to the keys color, good_report, bad_report and shipper_report.
 */
package com.bradenex.gbusiness.xproject.model.customer;

import com.google.gson.annotations.SerializedName;

public class CustomerColorData {
    @SerializedName("color")
    private String mColor;

    /**
     * The good_report key fills a field named goodNoti, so its accessors are isGoodNoti and
     * setGoodNoti, not the report naming the other two flags use.
     */
    @SerializedName("good_report")
    private boolean goodNoti;


    @SerializedName("bad_report")
    private boolean badReport;

    @SerializedName("shipper_report")
    private boolean shipperReport;

    public boolean isShipperReport() {
        return shipperReport;
    }

    public void setShipperReport(boolean shipperReport) {
        this.shipperReport = shipperReport;
    }

    public boolean isGoodNoti() {
        return goodNoti;
    }

    public void setGoodNoti(boolean goodNoti) {
        this.goodNoti = goodNoti;
    }

    public void setColor(String color) {
        mColor = color;
    }

    public boolean isBadReport() {
        return badReport;
    }

    public void setBadReport(boolean badReport) {
        this.badReport = badReport;
    }

}
