/*
 * Request wrapper sending a list of GhRequests under gh_requests.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class RouteRequest(
    @SerializedName("gh_requests")
    val ghRequests: List<GhRequests>? = null
)
