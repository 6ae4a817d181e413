/*
 * Holds the state of a pickup choice: the contact details, whether a hub or a post office is being
 * chosen, and the list and current selection for each.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint

import com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice.PostOfficeModel
import com.bradenex.orderprocess.`object`.Hub

data class PickModel(
    var name: String = "",
    var tel: String = "",
    var shopID: String = "",
    var isSelectHub: Boolean = true,

    var listHub: List<Hub>? = null,
    var selectedHub: Hub? = null,

    var listPostOffice: List<PostOfficeModel>? = null,
    var selectedPostName: String? = null,
    var selectedPostId: String? = null,
) {
    /**
     * Returns true only if a hub is selected and it has an address, province, district and hamlet
     * ids, a ward or street id, and both coordinates parse to non-zero numbers. Text that does not
     * parse counts as 0.0, so a lat of "abc" fails.
     */
    fun isValidHub(): Boolean {
        return selectedHub?.let { hub ->
            hub.address.isNotEmpty() &&
                    hub.province_id.isNotEmpty() &&
                    hub.district_id.isNotEmpty() &&
                    hub.hamlet_id.isNotEmpty() &&
                    (hub.ward_id.isNotEmpty() ||
                            hub.street_id.isNotEmpty()) &&
                    ((hub.lat.toDoubleOrNull() ?: 0.0) != 0.0 && (hub.lng.toDoubleOrNull() ?: 0.0) != 0.0)
        } ?: false
    }
}
