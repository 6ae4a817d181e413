/*
 * Holds four optional estimates (delivery, pickup, pickup at source and pickup at destination)
 * that Gson reads from snake_case JSON keys.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

/**
 * The setters are private, so other code can only read these values, and each stays null when its
 * key is absent.
 */
class PackageEstimateDTO {
    @SerializedName("deliver_estimate")
    var deliverEstimate: EstimateDTO? = null
        private set

    @SerializedName("pick_destination_estimate")
    var pickDestinationEstimate: EstimateDTO? = null
        private set

    @SerializedName("pick_estimate")
    var pickEstimate: EstimateDTO? = null
        private set

    @SerializedName("pick_source_estimate")
    var pickSourceEstimate: EstimateDTO? = null
        private set
}
