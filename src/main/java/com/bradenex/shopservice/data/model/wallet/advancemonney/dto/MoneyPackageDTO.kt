/*
 * Holds one money package entry as Gson reads it from JSON, with each field bound to its JSON key.
 * convertToMoneyPackageModel copies that entry into a MoneyPackageModel.
 */
package com.bradenex.shopservice.data.model.wallet.advancemonney.dto

import com.bradenex.shopservice.data.model.wallet.advancemonney.MoneyPackageModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MoneyPackageDTO(
    @Expose
    @SerializedName("packageAmount")
    val packageAmount: Long? = 0,
    @Expose
    @SerializedName("availablePackage")
    val availablePackage: Boolean? = false,
    @Expose
    @SerializedName("defaultDisplay")
    val defaultDisplay: Boolean? = false,
    @Expose
    @SerializedName("disable")
    val disable: Boolean? = false,
    @Expose
    @SerializedName("packageConfigId")
    val packageConfigId: Int? = 0
) {
    /**
     * Passes the five fields by position, so their order must match MoneyPackageModel's
     * constructor parameters. Null values are passed through unchanged and are not replaced by
     * defaults.
     */
    fun convertToMoneyPackageModel() = MoneyPackageModel(
        packageAmount,
        availablePackage,
        defaultDisplay,
        disable,
        packageConfigId
    )
}
