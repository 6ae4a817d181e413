package com.bradenex.sendrequireorder.gpackage.data.remote.response.time.delivertime

import com.bradenex.orderprocess.neworderv3.model.CompareTimeModel
import com.google.gson.annotations.SerializedName

/**
 * The deliver times of a normal order, one group per way of transport ("fly", "road"), with the
 * routing id and the comparison of the two.
 */
data class DeliverNormalResponse(
    @SerializedName("fly")
    var fly: DeliverTimeResponse? = null,
    @SerializedName("road")
    var road: DeliverTimeResponse? = null,
    @SerializedName("tmp_routing_id")
    var tmpRoutingId: String? = null,
    @SerializedName("compare_data")
    var compareData: CompareTimeModel? = null
)
