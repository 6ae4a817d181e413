/*
 * Holds two lists of pie-chart entries, one for spending and one for package counts. Both lists
 * start empty rather than null.
 */
package com.bradenex.shopservice.data.model.customer;

import java.util.ArrayList;
import java.util.List;

public class OverviewV2CustomerModel {
    private List<ChartPieModel> spending = new ArrayList<>();
    private List<ChartPieModel> pkgCount = new ArrayList<>();

    /**
     * Returns the live list, so adding to it changes this model. The setter can replace the list,
     * and null is accepted.
     */
    public List<ChartPieModel> getSpending() {
        return spending;
    }

    public void setSpending(List<ChartPieModel> spending) {
        this.spending = spending;
    }

    public List<ChartPieModel> getPkgCount() {
        return pkgCount;
    }

    public void setPkgCount(List<ChartPieModel> pkgCount) {
        this.pkgCount = pkgCount;
    }
}
