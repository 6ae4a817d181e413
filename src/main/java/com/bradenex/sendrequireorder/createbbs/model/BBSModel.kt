/*
 * Holds the mutable state of one BBS booking form: a pickup address, the delivery points, the
 * selected type, order weight, shift time, vehicle weight and a default service fee of 150000.
 */
package com.bradenex.sendrequireorder.createbbs.model

import com.bradenex.orderprocess.`object`.OptionSelection
import com.bradenex.orderprocess.`object`.PickAdressModel
import com.bradenex.orderprocess.`object`.ShiftTime

class BBSModel {
    var pickAddress = PickAdressModel()
    var deliveryPoints: List<PointBBSModel> = ArrayList()
    /**
     * Starts selected on TypeBBS.BBS_NGUYEN_TUYEN, with its id stored as a string.
     */
    var bbsType = OptionSelection(TypeBBS.BBS_NGUYEN_TUYEN.id.toString(), "BBS chuyên tuyến")
    var orderWeight: Double? = null
    var shiftTime: ShiftTime? = null
    var vehicleWeight: OptionSelection? = null
    var sessionId = "PL.1010623.205925725"
    var feeService: Long? = 150000

    fun isValid(): Boolean {
        return true
    }
}
