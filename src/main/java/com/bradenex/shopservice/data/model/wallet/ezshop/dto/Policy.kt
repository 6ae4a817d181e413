/*
 * Groups the station, delivery, fee and return sections of one JSON object; a missing section
 * stays null, so each needs a null check.
 */
package com.bradenex.shopservice.data.model.wallet.ezshop.dto

import com.google.gson.annotations.SerializedName

data class Policy (
    @SerializedName("ez_shop")
    val ezShop : EzShop? = null,
    @SerializedName("deliver_package")
    val deliverPackage : DeliverPackage? = null,
    @SerializedName("fee")
    val fee : Fee? = null,
    @SerializedName("return_package")
    val returnPackage : ReturnPackage? = null
)
