/*
 * Holds one fee line, made of a period and its fee amount, and converts it into a
 * FeeScheduleModel.
 */
package com.bradenex.shopservice.data.model.wallet.advancemonney.dto

import com.bradenex.shopservice.data.model.wallet.advancemonney.FeeScheduleModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FeeScheduleDTO(

    @SerializedName("period")
    @Expose
    var period: String? = "",
    @SerializedName("feeAmount")
    @Expose
    var feeAmount: Long? = 0

) {
    fun convertToFeeScheduleModel() : FeeScheduleModel {

        // The arguments are positional, so their order must match the model's constructor.
        return FeeScheduleModel(period, feeAmount)
    }
}
