/*
 * Holds detailed statistic figures read from JSON by Gson: revenue, profit, last profit, order
 * total and interaction total.
 */
package com.brilatia.collaborator.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each property stays null when its key is absent.
 */
data class StatisticDetailResponse(
    @SerializedName("revenue")
    var revenue : Long? = null,
    @SerializedName("profit")
    var profit : Long? = null,
    @SerializedName("total_order")
    var totalOrder : Long? = null,
    @SerializedName("total_interaction")
    var totalInteraction : Long? = null,
    @SerializedName("last_profit")
    var lastProfit : Long? = null
)
