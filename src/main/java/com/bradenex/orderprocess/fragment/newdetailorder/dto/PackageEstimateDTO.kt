/*
 * Carries a package's pick and delivery estimates and time slots, each an EstimateDTO filled from
 * its JSON key.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

class PackageEstimateDTO {

    /**
     * The setters are private, but Gson writes the fields by reflection; any key absent from the
     * JSON leaves its value null.
     */
    @SerializedName("deliver_estimate")
    var deliverEstimate: EstimateDTO? = null
        private set

    @SerializedName("deliver_time_slot")
    var deliverTimeSlot: EstimateDTO? = null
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

    @SerializedName("pick_time_slot")
    var pickTimeSlot: EstimateDTO? = null
        private set
}
