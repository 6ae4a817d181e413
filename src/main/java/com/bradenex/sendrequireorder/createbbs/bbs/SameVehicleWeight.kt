/*
 * Treats two BbsService values as equal exactly when their vehicleWeight values are equal.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService

object SameVehicleWeight : Function2<BbsService, BbsService, Boolean> {
    override fun invoke(old: BbsService, new: BbsService): Boolean {
        return old.vehicleWeight == new.vehicleWeight
    }
}
