/*
 * Returns true only when both services carry equal vehicleWeight values, compared with Kotlin's ==
 * operator.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService

internal object VehicleWeightChangeFilter : (BbsService, BbsService) -> Boolean {

    override fun invoke(old: BbsService, new: BbsService): Boolean {
        return old.vehicleWeight == new.vehicleWeight
    }
}
