/*
 * Order list written under the JSON key pkg_orders by Gson, empty by default.
 */
package com.bradenex.sendrequireorder.model

import com.google.gson.annotations.SerializedName

data class ConfirmReturnRequest(
    @SerializedName("pkg_orders") val orders: List<String> = emptyList()
)
