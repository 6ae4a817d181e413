/*
 * Wraps the exportHistories JSON array as a list of ExportHistoryData for Gson binding; a missing
 * key leaves the list null and the getter returns it as is, with no empty-list default.
 */
package com.bradenex.orderprocess.object.cashflow;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopExportHistoryReportData {
    @SerializedName("exportHistories")
    List<ExportHistoryData> exportHistories;

    public List<ExportHistoryData> getExportHistories() {
        return exportHistories;
    }

    public void setExportHistories(List<ExportHistoryData> exportHistories) {
        this.exportHistories = exportHistories;
    }
}
