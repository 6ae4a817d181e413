/*
 * Groups three JSON arrays, cods, costs and transfers, into typed lists that Gson fills from the
 * matching keys.
 */
package com.bradenex.orderprocess.object.cashflow;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopMoneyReportData {
    @SerializedName("cods")
    private List<MoneyCodsData> cods;

    @SerializedName("costs")
    private List<MoneyCostsData> costs;

    @SerializedName("transfers")
    private List<MoneyTransfersData> transfers;

    /**
     * Getters return the stored list reference itself, or null when the key was absent; nothing
     * here substitutes an empty list.
     */
    public List<MoneyCodsData> getCods() {
        return cods;
    }

    public void setCods(List<MoneyCodsData> cods) {
        this.cods = cods;
    }

    public List<MoneyCostsData> getCosts() {
        return costs;
    }

    public void setCosts(List<MoneyCostsData> costs) {
        this.costs = costs;
    }

    public List<MoneyTransfersData> getTransfers() {
        return transfers;
    }

    public void setTransfers(List<MoneyTransfersData> transfers) {
        this.transfers = transfers;
    }
}
