/*
 * Holds current and last profit and revenue read from JSON by Gson; any absent key leaves its
 * property null.
 */
package com.brilatia.collaborator.data.model.response

import com.google.gson.annotations.SerializedName

data class StatisticResponse(
    @SerializedName("profit")
    var profit: Long? = null,
    @SerializedName("revenue")
    var revenue: Long? = null,
    @SerializedName("last_profit")
    var lastProfit: Long? = null,
    @SerializedName("last_revenue")
    var lastRevenue: Long? = null
)
