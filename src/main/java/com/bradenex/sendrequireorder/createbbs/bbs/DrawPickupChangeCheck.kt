/*
 * Treats two pickups as equivalent when their hashCodePickup values match; nothing else about the
 * pickups is compared here.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup

internal object DrawPickupChangeCheck : Function2<BbsPickup,BbsPickup,Boolean> {
    override fun invoke(old: BbsPickup, new: BbsPickup): Boolean {
        return old.hashCodePickup() == new.hashCodePickup()
    }


}
