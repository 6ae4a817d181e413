/*
 * Treats two services as the same when their vehicleWeight values are equal; no other field is
 * compared.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService

private object VehicleWeightSame : Function2<BbsService, BbsService, Boolean> {
    override operator fun invoke(
        old: BbsService,
        new: BbsService
    ): Boolean {
        return old.vehicleWeight == new.vehicleWeight
    }
}
