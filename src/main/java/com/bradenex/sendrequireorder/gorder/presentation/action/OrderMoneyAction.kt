/*
 * Describes one money-related order event: its kind, an optional context, the target position and
 * optional values.
 */
package com.bradenex.sendrequireorder.gorder.presentation.action

import android.content.Context

data class OrderMoneyAction(
    val action: OrderMoneyActionType,
    val context: Context? = null,
    var position: Int,
    var term: String? = null,
    var autoSetValueMoney: Boolean? = null
)
