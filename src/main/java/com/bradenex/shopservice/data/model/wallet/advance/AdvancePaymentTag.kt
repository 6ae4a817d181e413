/*
 * Selectable tag pairing a nullable integer key with a name and selection flag.
 */
package com.bradenex.shopservice.data.model.wallet.advance

data class AdvancePaymentTag(
    var key: Int?,
    var name: String = "",
    var isSelect: Boolean = false,
)
