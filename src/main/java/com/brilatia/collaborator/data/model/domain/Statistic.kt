/*
 * Holds current and last profit and revenue as Long values, each defaulting to zero.
 */
package com.brilatia.collaborator.data.model.domain

data class Statistic(
    val profit: Long = 0,
    val revenue: Long = 0,
    val lastProfit: Long = 0,
    val lastRevenue: Long = 0
)
