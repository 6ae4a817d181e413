/*
 * Treats two pickups as the same when their pick-address hash codes match, whatever their other
 * fields hold.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup

internal object SubscribeChangeRoutingPickupSame : (BbsPickup, BbsPickup) -> Boolean {
    override operator fun invoke(old: BbsPickup, new: BbsPickup) =
        old.hashCodePickAddress() == new.hashCodePickAddress()

}
