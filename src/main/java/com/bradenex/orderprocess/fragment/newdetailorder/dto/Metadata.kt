/*
 * Carries an action type, estimate name and latest flag read from JSON.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

/**
 * latest stays null when absent, while both strings default to empty.
 */
data class Metadata(
    @SerializedName("action_type") var actionType: String? = "",
    @SerializedName("estimate_name") var estimateName: String? = "",
    @SerializedName("latest") var latest: Boolean? = null
)
