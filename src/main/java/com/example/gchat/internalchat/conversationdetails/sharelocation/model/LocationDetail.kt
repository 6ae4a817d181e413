/*
 * Holds one place's names, coordinates, address parts and search state, and derives a comma-joined
 * address line and a coordinate key from them.
 */
package com.example.gchat.internalchat.conversationdetails.sharelocation.model

data class LocationDetail(
        var fullName: String? = null,
        var name: String? = null,
        var title: String? = null,
        var lat: Double = 0.0,
        var lng: Double = 0.0,
        var street: String? = "",
        var ward: String? = "",
        var district: String? = "",
        var province: String? = "",
        var state: StateLocationDetail = StateLocationDetail.SEARCH,
        var id: Int? = null,
        var hasRoom: Boolean = false,
        /** The server's id of the address (a branch's), when the location is one of its addresses. */
        var branchId: String? = null
) {
    val displayAddress: String get() {
        // Each non-empty part except province gets a trailing ", ". Street and fullName are left
        // out. For example, name "Cafe", empty ward, district "D1" and province "HCM" give "Cafe,
        // D1, HCM".
        val address = "${if (name.isNullOrEmpty()) "" else "$name, "}" +
                "${if (ward.isNullOrEmpty()) "" else "$ward, "}" +
                "${if (district.isNullOrEmpty()) "" else "$district, "}" +
                if (province.isNullOrEmpty()) "" else "$province"
        return address
    }

    /**
     * lat 10.5 and lng 106.7 give "10.5_106.7".
     */
    val idLatLng: String get() = "${lat}_${lng}"
}
