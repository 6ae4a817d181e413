/*
 * Pairs a period string with a Long fee amount, defaulting to empty and zero.
 */
package com.bradenex.shopservice.data.model.wallet.advancemonney

data class FeeScheduleModel(
    var period: String? = "",
    var feeAmount: Long? = 0L
)
