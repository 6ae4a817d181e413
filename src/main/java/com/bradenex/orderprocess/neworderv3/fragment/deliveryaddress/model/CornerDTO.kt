/*
 * Corner data parsed by Gson; lat and lng stay Strings and need parsing before numeric use.
 */
package com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model

import com.google.gson.annotations.SerializedName

data class CornerDTO(
    @SerializedName("coordinate_id")
    var coordinateId: Any?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("lat")
    var lat: String?,
    @SerializedName("lng")
    var lng: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("type")
    var type: Int?
)
