/*
 * Holds a pickup's chosen address, selected time and available options, and validates them.
 * isValidate returns an error description, or an empty string when both coordinates and time pass.
 * isValidateScrpit checks only the coordinates. The hash helpers build on the address hash, adding
 * the time selection's hash where needed.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.domain.entity

import com.bradenex.orderprocess.neworderv3.constant.OrderError
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.hashCodePickAddress
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isValidPickAddressBbs
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import java.util.ArrayList

data class BbsPickup(
    var listPickAddress: List<PickAddressModel> = ArrayList(),
    var pickAddress: PickAddressModel = PickAddressModel(),
    var bbsTimeModel: TimeSelectedModel? = TimeSelectedModel(),
    var isExpand: Boolean = false,
    var id: String = "",
    var pickTimeModels: List<TimeModel> = ArrayList()
) {

    // validate thời gian lấy hàng
    private val isValidateShift: Boolean
        get() = !bbsTimeModel?.text.isNullOrEmpty()

    // validate thông tin địa chỉ lấy hàng
    val isValidatePickAddress: Boolean
        get() = pickAddress.isValidPickAddressBbs

    fun hashCodePickup(): Int {
        // Sums the two hashes, so a null time selection adds 0 and gives the same result as
        // hashCodePickAddress; Int addition wraps on overflow.
        return pickAddress.hashCodePickAddress() + (bbsTimeModel?.hashCode() ?: 0)
    }

    fun hashCodePickAddress(): Int {
        return pickAddress.hashCodePickAddress()
    }

    // validate toạ độ địa chỉ lấy hàng và thời gian lấy hàng
    fun isValidate(): String {
        return when {
            // A coordinate of exactly 0.0 counts as missing. This check runs first, so with lat
            // 0.0 and no time the location error is returned rather than the time error.
            pickAddress.pickLat == 0.0 || pickAddress.pickLng == 0.0 -> OrderError.ERROR_PICK_ADDRESS_LOCATION.description
            !isValidateShift -> OrderError.ERROR_PICK_TIME.description
            else -> ""
        }
    }

    // validate toạ độ địa chỉ lấy hàng
    fun isValidateScrpit(): String {
        return when {
            pickAddress.pickLat == 0.0 || pickAddress.pickLng == 0.0 -> OrderError.ERROR_PICK_ADDRESS_LOCATION.description
            else -> ""
        }
    }

}
