/*
 * Holds one extra fee entry mapped by Gson with nullable fields. toModel converts it into an
 * ExtFees, where a missing amount becomes 0 and a missing type or title becomes an empty string.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ExtFees
import com.google.gson.annotations.SerializedName

data class ExtFeeItem(
    @SerializedName("amount")
    val amount: Long? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("title")
    val title: String? = null
) {
    fun toModel(): ExtFees {
        return ExtFees().apply {
            this.amount = this@ExtFeeItem.amount ?: 0L
            this.type = this@ExtFeeItem.type ?: ""
            this.title = this@ExtFeeItem.title ?: ""
        }
    }
}
