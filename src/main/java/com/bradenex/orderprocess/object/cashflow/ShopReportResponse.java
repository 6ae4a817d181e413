package com.bradenex.orderprocess.object.cashflow;

import com.google.gson.annotations.SerializedName;

/**
 * The shop dashboard's overview answer (api/v1/shop/dashboard/overview), as Gson reads it: the
 * report sections under "data".
 */
public class ShopReportResponse {
    @SerializedName("data")
    private ShopReportData data;

    public ShopReportData getData() {
        return data;
    }
}
