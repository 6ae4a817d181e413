/*
 * Gson maps a shop's yearly revenue, package and customer totals from snake_case JSON keys onto
 * these fields. Every field is nullable with a null default, so a key absent from the JSON leaves
 * its field null.
 */
package com.bradenex.orderprocess.neworderv3.fragment.remindletter.model

import com.google.gson.annotations.SerializedName

data class StatisticalYear(

    @SerializedName("shop_code")
    var shopCode: String? = null,
    @SerializedName("year")
    var year: Long? = null,
    @SerializedName("revenue")
    var revenue: Long? = null,
    @SerializedName("total_pkg")
    var totalPkg: Long? = null,
    @SerializedName("num_cus")
    var numCus: Long? = null

)
