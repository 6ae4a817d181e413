/*
 * Describes one extra fee by type, title and amount, each defaulting to empty or zero.
 */
package com.bradenex.sendrequireorder.model

data class ExtraFeeModel(
    var type: String = "",
    var title: String = "",
    var amount: Long = 0,
)
