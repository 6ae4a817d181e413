/*
 * One nested address level parsed by Gson; id, name and type may each be null.
 */
package com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model

import com.google.gson.annotations.SerializedName

data class AddressDetailDTO(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("type")
    var type: Int?
)
