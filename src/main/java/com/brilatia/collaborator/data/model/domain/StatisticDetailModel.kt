/*
 * Holds revenue, profit, order and interaction totals plus last profit, all Longs defaulting to
 * zero.
 */
package com.brilatia.collaborator.data.model.domain

data class StatisticDetailModel(
    val revenue: Long = 0,
    val profit: Long = 0,
    val totalOrder: Long = 0,
    val totalInteraction: Long = 0,
    val lastProfit: Long = 0
)
