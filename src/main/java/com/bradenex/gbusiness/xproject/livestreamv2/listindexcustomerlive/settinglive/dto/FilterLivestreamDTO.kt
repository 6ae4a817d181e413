/*
 * Carries four integer filter flags, deal, has_phone, has_product and has_address, mapped by Gson
 * under those keys and each defaulting to 0.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto

import com.google.gson.annotations.SerializedName

data class FilterLivestreamDTO (
    @SerializedName("deal")
    var deal: Int? = 0,

    @SerializedName("has_phone")
    var hasPhone: Int? = 0,

    @SerializedName("has_product")
    var hasProduct: Int? = 0,

    @SerializedName("has_address")
    var hasAddress: Int? = 0
)
