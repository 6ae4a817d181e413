/*
 * Treats two pickups as the same when their hashCodePickAddress() values match; nothing else is
 * compared directly.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup

private object PickAddressSame : Function2<BbsPickup, BbsPickup, Boolean> {
    override operator fun invoke(
        old: BbsPickup,
        new: BbsPickup
    ): Boolean {
        return old.hashCodePickAddress() == new.hashCodePickAddress()
    }
}
