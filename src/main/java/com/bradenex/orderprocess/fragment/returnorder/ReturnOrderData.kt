/*
 * Wraps the JSON list of return records; it defaults to null when absent.
 */
package com.bradenex.orderprocess.fragment.returnorder

import com.google.gson.annotations.SerializedName

data class ReturnOrderData(
    @SerializedName("list")
    var list : List<ReturnOrder>? = null,
)
