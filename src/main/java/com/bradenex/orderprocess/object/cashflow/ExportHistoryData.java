package com.bradenex.orderprocess.object.cashflow;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one entry of the shop's export history report: a shift of one day with its
 * handover, success and cancel counts (the product overview's HistoryManageShipmentsModel reads them).
 */
public class ExportHistoryData {
    @SerializedName("date")
    private String date;

    @SerializedName("shiftType")
    private String shiftType;

    @SerializedName("numHandover")
    private int numHandover;

    @SerializedName("numSuccess")
    private int numSuccess;

    @SerializedName("numCancel")
    private int numCancel;

    public String getDate() {
        return date;
    }

    public String getShiftType() {
        return shiftType;
    }

    public int getNumHandover() {
        return numHandover;
    }

    public int getNumSuccess() {
        return numSuccess;
    }

    public int getNumCancel() {
        return numCancel;
    }
}
