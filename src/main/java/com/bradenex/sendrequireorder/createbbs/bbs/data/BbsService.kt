/*
 * Holds mutable order choices for BBS and validates them into an error message string.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.data

import com.bradenex.orderprocess.neworderv3.constant.OrderError
import com.bradenex.sendrequireorder.createbbs.model.TypeBBS
import com.bradenex.sendrequireorder.createbbs.model.TypeVehicleWeight

data class BbsService(
    var weight: Double? = null,
    var vehicleWeight: Int = TypeVehicleWeight.BBS_1_KG.weight,
    var type: Int = TypeBBS.BBS_NGUYEN_TUYEN.id,
) {
    fun isValidate(): String {
        return if (type == TypeBBS.BBS_NGUYEN_TUYEN.id) {
            // Only a zero vehicle weight fails, and only for BBS_NGUYEN_TUYEN; any other type or
            // weight returns an empty string.
            when (vehicleWeight) {
                0 -> OrderError.ERROR_SELECT_VEIHICLE_WEIGHT_NONE.description
                else -> ""
            }
        } else {
            ""
        }
    }
}
