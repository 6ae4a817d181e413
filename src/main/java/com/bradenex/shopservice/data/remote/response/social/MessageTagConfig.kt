package com.bradenex.shopservice.data.remote.response.social

import com.google.gson.annotations.SerializedName

/**
 * How the shop answers after Facebook's 24-hour window: the message tag type, whether it applies
 * past 24 hours, whether the shop agreed to Facebook's policies, and the pages it covers.
 */
class MessageTagConfig {
    @SerializedName("type")
    var type: String? = null
    @SerializedName("apply_over_24_hours")
    var isApplyOver24Hours: Boolean = false
    @SerializedName("agree_facebook_policies")
    var isAgreeFacebookPolicies: Boolean = false
    @SerializedName("pages")
    var pages: List<String> = ArrayList()
}
