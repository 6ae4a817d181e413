/*
 * Holds three nullable, mutable values sent together as one advance-money request.
 */
package com.bradenex.shopservice.data.model.wallet.advancemonney.request

data class AdvanceMoneyRequest(
    var isCheckTnc: Boolean?,
    var tncId: String?,
    var packageFeeConfigId: Int?
)
