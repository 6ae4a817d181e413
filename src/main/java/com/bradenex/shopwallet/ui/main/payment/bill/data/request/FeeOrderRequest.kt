/*
 * Gson request body whose packageOrders key holds a nullable list of Long values.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.request

import com.google.gson.annotations.SerializedName

data class FeeOrderRequest(
        @SerializedName("packageOrders") var packageOrders: List<Long>? = null,

)
