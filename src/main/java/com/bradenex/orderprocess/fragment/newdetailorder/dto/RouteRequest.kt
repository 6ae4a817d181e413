/*
 * Wraps an optional list of GhRequests serialized under the gh_requests key.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

data class RouteRequest(
    @SerializedName("gh_requests")
    val ghRequests: List<GhRequests>? = null
)
