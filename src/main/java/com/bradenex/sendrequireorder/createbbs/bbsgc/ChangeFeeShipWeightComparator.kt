/*
 * Treats two services as equivalent only when their vehicleWeight values are equal.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService

internal val changeFeeShipWeightComparator = { old: BbsService, new: BbsService ->
    (old.vehicleWeight == new.vehicleWeight)
}
