/*
 * Carries one required, non-null shopCode and has no other fields.
 */
package com.bradenex.orderprocess.mm.domain.entity.request

data class CashFlowSummaryRequest(
    val shopCode: String,
)
