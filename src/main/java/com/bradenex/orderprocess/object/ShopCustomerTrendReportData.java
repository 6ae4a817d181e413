/*
 * Groups a customer trend report as Gson reads it: a list of SuccessDeliveriesData under
 * "successDeliveries", a list of HardDeliveriesData under "hardDeliveries", and one
 * RealTimeTrendReportData. The fields are package-private and have no defaults, so an absent key
 * leaves its list or object null, and callers must check before iterating.
 */
package com.bradenex.orderprocess.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopCustomerTrendReportData {
    @SerializedName("successDeliveries")
    List<SuccessDeliveriesData> successDeliveries;

    @SerializedName("hardDeliveries")
    List<HardDeliveriesData> hardDeliveries;

    /**
     * The JSON key is spelled "realtimeTrendReport", with a lower-case t, unlike the Java field
     * name.
     */
    @SerializedName("realtimeTrendReport")
    RealTimeTrendReportData realTimeTrendReportData;

    public List<SuccessDeliveriesData> getSuccessDeliveries() {
        return successDeliveries;
    }

    public void setSuccessDeliveries(List<SuccessDeliveriesData> successDeliveries) {
        this.successDeliveries = successDeliveries;
    }

    public List<HardDeliveriesData> getHardDeliveries() {
        return hardDeliveries;
    }

    public void setHardDeliveries(List<HardDeliveriesData> hardDeliveries) {
        this.hardDeliveries = hardDeliveries;
    }

    public RealTimeTrendReportData getRealTimeTrendReportData() {
        return realTimeTrendReportData;
    }

    public void setRealTimeTrendReportData(RealTimeTrendReportData realTimeTrendReportData) {
        this.realTimeTrendReportData = realTimeTrendReportData;
    }
}
