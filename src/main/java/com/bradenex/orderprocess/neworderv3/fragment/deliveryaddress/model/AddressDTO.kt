/*
 * Holds one address parsed by Gson from the annotated JSON keys, with every level nullable; both
 * helpers prefer special over other.
 */
package com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model

import com.google.gson.annotations.SerializedName

data class AddressDTO(
    @SerializedName("corner")
    var corner: CornerDTO?,
    @SerializedName("customer_coordinate_id")
    var customerCoordinateId: Any?,
    @SerializedName("district")
    var district: AddressDetailDTO?,
    @SerializedName("province")
    var province: AddressDetailDTO?,
    @SerializedName("special")
    var special: AddressDetailDTO?,
    @SerializedName("other")
    var other: AddressDetailDTO?,
    @SerializedName("ward")
    var ward: AddressDetailDTO?,
    @SerializedName("street")
    var street: AddressDetailDTO?
){
    fun getSpecificName(): String? {
        // Only a null special falls back to other; a special with a null name still yields null.
        return if(special != null) {
            special?.name
        }else {
            other?.name
        }
    }

    fun getSpecificId(): String? {
        return if(special != null) {
            // The Int id becomes text, so 12 gives "12"; a null id gives null.
            special?.id?.toString()
        }else {
            other?.id?.toString()
        }
    }
}
