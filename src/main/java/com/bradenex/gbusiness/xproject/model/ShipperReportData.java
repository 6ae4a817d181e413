package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One shipper report of a color lookup (shipper_reports): what a shipper noted about the customer
 * and when. A YellowDTO is made of each.
 */
public class ShipperReportData {

    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("created")
    private String created;

    public String getContent() {
        return content;
    }

    public String getCreated() {
        return created;
    }
}
