/*
 * Lists the dashboard report kinds, each paired with the fixed string key returned by getValue.
 */
package com.bradenex.orderprocess.fragment.overview;

public enum DashboardReportType {
    OVERVIEW("overview_report"),
    PRODUCT("product_report"),
    EXPORT("export_history_report"),
    CUSTOMER("customer_report"),

    CUSTOMER_TREND("customer_trend_report"),
    ORDER_TREND("order_trend_report"),
    MONEY("money_report");

    private String value;

    public String getValue() {
        return value;
    }


    DashboardReportType(String value) {
        this.value = value;
    }

}
