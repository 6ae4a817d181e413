/*
 * Carries the fields Gson writes under accountType, productCode and customerId; only accountType
 * must be passed, and both strings default to empty.
 */
package com.bradenex.shopservice.data.model.wallet.autopayment

import com.google.gson.annotations.SerializedName

class UnregisterAutoPaymentRequest constructor(
    @SerializedName("accountType")
    var accountType: Int,
    @SerializedName("productCode")
    var productCode: String = "",
    @SerializedName("customerId")
    var customerId: String = ""
)
