/*
 * Gson request body that sends package order identifiers under the snake_case key pkg_orders.
 */
package com.bradenex.orderprocess.`object`.remote

import com.google.gson.annotations.SerializedName

class OrderReturnConfirmRequest {
    @SerializedName("pkg_orders")
    var pkgOrders: List<String>? = null
}
