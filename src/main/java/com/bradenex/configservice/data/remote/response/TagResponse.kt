/*
 * One selectable option: day and fee arrive as strings, not numbers, with a description; the
 * selection and disabled flags start false when absent.
 */
package com.bradenex.configservice.data.remote.response

import com.google.gson.annotations.SerializedName

class TagResponse {
    @SerializedName("day")
    var day: String? = null

    @SerializedName("fee")
    var fee: String? = null

    @SerializedName("fee_description")
    var feeDescription: String? = null

    @SerializedName("is_selected")
    var isSelected: Boolean? = false

    @SerializedName("is_disabled")
    var isDisabled: Boolean? = false
}
