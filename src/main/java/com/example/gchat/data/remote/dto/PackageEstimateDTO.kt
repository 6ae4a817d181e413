/*
 * Gson mapping for four optional estimates (deliver, pick, pick source, pick destination), read
 * from snake_case keys.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Each field stays null when its key is absent.
 */
class PackageEstimateDTO {

    @SerializedName("deliver_estimate")
    val deliverEstimate: EstimateDTO? = null

    @SerializedName("pick_source_estimate")
    val pickSourceEstimate: EstimateDTO? = null

    @SerializedName("pick_destination_estimate")
    val pickDestinationEstimate: EstimateDTO? = null

    @SerializedName("pick_estimate")
    val pickEstimate: EstimateDTO? = null
}
