/*
 * Describes one pickup point: the chosen address, the candidate address list, a pick time and an
 * expand flag. isValidate checks location before time and returns an empty string when both pass,
 * or else an error description.
 */
package com.bradenex.sendrequireorder.createordernew.domain.entity

import com.bradenex.orderprocess.neworderv3.constant.OrderError
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.hashCodePickAddress
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isValidPickAddressBbs
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

data class XfastPickup(
    var serviceType: String = XfastServiceType.XFAST.toString(),
    var listPickAddress: MutableList<PickAddressModel> = mutableListOf(),
    var pickAddress: PickAddressModel = PickAddressModel(),
    var timeModel: TimeSelectedModel? = TimeSelectedModel(),
    var isExpand: Boolean = false,
    var id: String = ""
) {

    private fun isValidateShift() = !timeModel?.text.isNullOrEmpty()

    fun isValidatePickAddress() = pickAddress.isValidPickAddressBbs

    /**
     * A null time model adds 0, so only the address hash counts.
     */
    fun hashCodePickup() = hashCodePickAddress() + (timeModel?.hashCode() ?: 0)

    fun hashCodePickAddress() = pickAddress.hashCodePickAddress()

    /**
     * A zero latitude or longitude counts as unset; e.g. lat 21.0, lng 0.0 gives the address error
     * even with a time chosen.
     */
    fun isValidate() = if (pickAddress.pickLat != 0.0 &&
        pickAddress.pickLng != 0.0
    ) {
        if (isValidateShift()) {
            ""
        } else {
            OrderError.ERROR_PICK_TIME.description
        }
    } else {
        OrderError.ERROR_PICK_ADDRESS_LOCATION.description
    }
}
