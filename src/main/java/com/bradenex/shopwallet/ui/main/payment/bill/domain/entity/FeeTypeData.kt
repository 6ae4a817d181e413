/*
 * Gson maps the JSON key fee_type onto feeType, which stays null when the key is absent.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.domain.entity

import com.google.gson.annotations.SerializedName

data class FeeTypeData (
    @SerializedName("fee_type")
    var feeType: String? = null,
)
