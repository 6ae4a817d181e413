/*
 * Holds a product's statistics read from JSON by Gson: profit, interaction totals and order
 * totals, each a nullable Long.
 */
package com.brilatia.collaborator.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The property totalOrderProfit is filled from the key total_order_revenue, and any absent key
 * leaves its property null.
 */
data class ProductStatisticResponse(
    @SerializedName("profit")
    var profit: Long? = null,
    @SerializedName("total_interaction")
    var totalInteraction: Long? = null,
    @SerializedName("total_interaction_profit")
    var totalInteractionProfit: Long? = null,
    @SerializedName("total_order")
    var totalOrder: Long? = null,
    @SerializedName("total_order_revenue")
    var totalOrderProfit: Long? = null
)
