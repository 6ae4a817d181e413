/*
 * Reads a ship fee amount and its text from JSON, then maps the amount into a
 * ServiceFeeVoucherModel.
 */
package com.bradenex.shopservice.data.model.wallet.ezshop.dto

import com.bradenex.shopservice.data.model.wallet.ezshop.ServiceFeeVoucherModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServiceFeeVoucherDTO(
    @Expose
    @SerializedName("shipMoney")
    val shipFeeAmount: Int?,
    @Expose
    @SerializedName("shipMoneyText")
    val shipFeeText: String?,
) {
    /**
     * A null amount becomes 0, and the text is not passed on.
     */
    fun convertToModel() = ServiceFeeVoucherModel(
        shipFee = shipFeeAmount?.toInt() ?: 0,
    )
}
