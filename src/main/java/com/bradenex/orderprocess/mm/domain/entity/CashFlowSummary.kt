/*
 * Groups six Long cash-flow totals, each defaulting to zero when unset.
 */
package com.bradenex.orderprocess.mm.domain.entity

data class CashFlowSummary(
    val sumPickMoneyAmount: Long = 0L,
    val sumAllFeeAmount: Long = 0L,
    val sumWalletInAmount: Long = 0L,
    val sumNextPaymentScheduleAmount: Long = 0L,
    val sumDiscountAmount: Long = 0L,
    val sumWithdrawnAmount: Long = 0L,
)
