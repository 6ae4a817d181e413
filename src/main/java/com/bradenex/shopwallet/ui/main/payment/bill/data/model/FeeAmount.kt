/*
 * Holds one fee; a missing key keeps the default 0, but an explicit JSON null yields null.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.model

import com.google.gson.annotations.SerializedName

data class FeeAmount (
    @SerializedName("fee")
    val fee: Long? = 0
)
