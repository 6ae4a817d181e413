/*
 * Holds two cancel-order counts bound by Gson to "cannotContact" and "reportedByShop", serving as
 * the cancelOrder part of OrderDelayCanceltReturnsData; missing keys read as null.
 */
package com.bradenex.orderprocess.object.cashflow;

import com.google.gson.annotations.SerializedName;

public class OrderDelayCancelOrderData {

    @SerializedName("cannotContact")
    private Integer cannotContact;
    @SerializedName("reportedByShop")
    private Integer reportedByShop;

    public Integer getReportedByShop() {
        return reportedByShop;
    }

    public void setReportedByShop(Integer reportedByShop) {
        this.reportedByShop = reportedByShop;
    }

    public Integer getCannotContact() {
        return cannotContact;
    }

    public void setCannotContact(Integer cannotContact) {
        this.cannotContact = cannotContact;
    }
}
