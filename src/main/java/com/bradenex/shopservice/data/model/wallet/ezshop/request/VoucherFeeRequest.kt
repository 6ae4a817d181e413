/*
 * Gson body holding package type and pick money under snake_case JSON keys.
 */
package com.bradenex.shopservice.data.model.wallet.ezshop.request

import com.google.gson.annotations.SerializedName

data class VoucherFeeRequest(
    @SerializedName("package_type")
    var packageType: String?= null,
    @SerializedName("pick_money")
    var pickMoney: Int?= null
)
