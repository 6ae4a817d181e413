/*
 * Top-level report for one shop: a shopCode string plus one nested object per report section,
 * namely overview, product, export history, customer, customer trend, order trend and money. Gson
 * can build the whole tree from one JSON object, matching each section to its annotated key and
 * recursing into the nested types. Any section missing from the JSON stays null, so callers must
 * check the section before calling its getters.
 */
package com.bradenex.orderprocess.object.cashflow;

import com.bradenex.orderprocess.object.ShopCustomerTrendReportData;
import com.google.gson.annotations.SerializedName;

public class ShopReportData {
    @SerializedName("shopCode")
    private String shopCode;
    @SerializedName("overviewReport")
    private ShopOverviewReportData overviewReport;
    @SerializedName("productReport")
    private ShopProductReportData productReport;
    @SerializedName("exportHistoryReport")
    private ShopExportHistoryReportData exportHistoryReport;
    @SerializedName("customerReport")
    private ShopCustomerReportData customerReport;
    /**
     * This section's type comes from the parent object package, not from cashflow, hence the
     * explicit import.
     */
    @SerializedName("customerTrendReport")
    private ShopCustomerTrendReportData customerTrendReport;
    @SerializedName("orderTrendReport")
    private ShopOrderTrendReportData orderTrendReport;

    @SerializedName("moneyReport")
    private ShopMoneyReportData moneyReport;

    /**
     * Returned as deserialized; may be null if the JSON had no shopCode.
     */
    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    /**
     * Section getters return the nested object or null; null-defaulting happens only inside some
     * nested getters, not here.
     */
    public ShopOverviewReportData getOverviewReport() {
        return overviewReport;
    }

    public void setOverviewReport(ShopOverviewReportData overviewReport) {
        this.overviewReport = overviewReport;
    }

    public ShopProductReportData getProductReport() {
        return productReport;
    }

    public void setProductReport(ShopProductReportData productReport) {
        this.productReport = productReport;
    }

    public ShopExportHistoryReportData getExportHistoryReport() {
        return exportHistoryReport;
    }

    public void setExportHistoryReport(ShopExportHistoryReportData exportHistoryReport) {
        this.exportHistoryReport = exportHistoryReport;
    }

    public ShopCustomerReportData getCustomerReport() {
        return customerReport;
    }

    public void setCustomerReport(ShopCustomerReportData customerReport) {
        this.customerReport = customerReport;
    }

    public ShopCustomerTrendReportData getCustomerTrendReport() {
        return customerTrendReport;
    }

    public void setCustomerTrendReport(ShopCustomerTrendReportData customerTrendReport) {
        this.customerTrendReport = customerTrendReport;
    }

    public ShopOrderTrendReportData getOrderTrendReport() {
        return orderTrendReport;
    }

    public void setOrderTrendReport(ShopOrderTrendReportData orderTrendReport) {
        this.orderTrendReport = orderTrendReport;
    }

    /**
     * The money section's lists likewise come back null when absent, since ShopMoneyReportData
     * applies no defaults.
     */
    public ShopMoneyReportData getMoneyReport() {
        return moneyReport;
    }

    public void setMoneyReport(ShopMoneyReportData moneyReport) {
        this.moneyReport = moneyReport;
    }
}
