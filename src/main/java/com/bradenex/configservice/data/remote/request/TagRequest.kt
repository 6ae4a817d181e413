/*
 * One tag's entry in a policy map, holding a selection flag, a day count, a fee and fee text under
 * their Gson names.
 */
package com.bradenex.configservice.data.remote.request

import com.google.gson.annotations.SerializedName

class TagRequest {
    /**
     * Starts as false, not null, though the type allows null.
     */
    @SerializedName("is_selected")
    var isSelected: Boolean? = false

    @SerializedName("day")
    var day: Int? = null

    @SerializedName("fee")
    var fee: Int? = null

    @SerializedName("fee_description")
    var feeDescription: String? = null
}
