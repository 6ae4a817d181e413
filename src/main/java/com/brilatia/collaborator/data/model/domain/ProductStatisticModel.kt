/*
 * Totals of profit, interactions and orders as Long values, each defaulting to zero.
 */
package com.brilatia.collaborator.data.model.domain

data class ProductStatisticModel(
    val profit: Long = 0,
    val totalInteraction: Long = 0,
    val totalInteractionProfit: Long = 0,
    val totalOrder: Long = 0,
    val totalOrderProfit: Long = 0
)
