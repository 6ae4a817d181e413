/*
 * Describes a single milestone record for a shop, mapped from JSON by Gson.
 */
package com.bradenex.orderprocess.neworderv3.fragment.remindletter.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable; type starts at 0 while the rest start at null.
 */
data class Milestone(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("data_date_key")
    var dataDateKey: String? = null,

    @SerializedName("shop_code")
    var shopCode: String? = null,

    @SerializedName("type")
    var type: Int? = 0,

    @SerializedName("milestone_desc")
    var milestoneDesc: String? = null
)
