/*
 * Paged bill-debt query body for Gson; its defaults ask for page 0 with 10 items and no status or
 * payment-key filters.
 */
package com.bradenex.orderprocess.fragment.moneytransfer.billdebt.model

import com.google.gson.annotations.SerializedName

class BillDebtRaw {
    @SerializedName("pageIndex")
    var pageIndex: Int = 0
    @SerializedName("pageSize")
    var pageSize: Int = 10
    @SerializedName("pkgStatus")
    var pkgStatus: List<String> = mutableListOf()
    @SerializedName("paymentKeys")
    var paymentKeys: List<String> = mutableListOf()
}
