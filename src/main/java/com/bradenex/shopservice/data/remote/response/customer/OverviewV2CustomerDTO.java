/*
 * Reads the spending and pkg_count arrays as lists of ChartPieDTO slices. Both default to empty
 * lists and have getters only, which return the stored list itself.
 */
package com.bradenex.shopservice.data.remote.response.customer;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OverviewV2CustomerDTO
{

    @SerializedName("spending")
    private List<ChartPieDTO> spending = new ArrayList<>();

    @SerializedName("pkg_count")
    private List<ChartPieDTO> pkgCount = new ArrayList<>();

    public List<ChartPieDTO> getSpending() {
        return spending;
    }

    public List<ChartPieDTO> getPkgCount() {
        return pkgCount;
    }
}
