/*
 * Pairs a pick amount kept as text with an integer ship amount.
 */
package com.bradenex.shopservice.data.model.wallet.ezshop.dto

data class VoucherFeeEzModel(
    var pick_money: String = "",
    val ship_money: Int = 0,
)
