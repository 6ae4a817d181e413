/*
 * Treats two pickups as equal exactly when their hashCodePickAddress results are equal.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup

object ChangeRoutingPickupEquality {

    operator fun invoke(old: BbsPickup, pickup: BbsPickup): Boolean {
        return old.hashCodePickAddress() == pickup.hashCodePickAddress()
    }
}
