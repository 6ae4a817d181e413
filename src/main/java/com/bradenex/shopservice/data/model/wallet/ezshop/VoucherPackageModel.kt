/*
 * Read-only package record: unset numeric codes default to -1, amounts to zero and text to empty.
 */
package com.bradenex.shopservice.data.model.wallet.ezshop

/**
 * This is a plain class rather than a data class, so two instances compare equal only when they
 * are the same object.
 */
class VoucherPackageModel(
    val partnerId: String = "",
    val label: String = "",
    val area: Int = -1,
    val fee: Long = 0,
    val insuranceFee: Long = 0,
    val pickTime: String = "",
    val deliverTime: String = "",
    val statusId: Int = -1,
    val trackingId: String = "",
    val sortingCode: String = "",
    val isXfast: Int = -1
)
