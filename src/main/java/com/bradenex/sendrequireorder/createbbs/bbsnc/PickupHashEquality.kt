/*
 * Reports two pickups as equal exactly when their hashCodePickup results match, without consulting
 * equals.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup

internal object PickupHashEquality : (BbsPickup, BbsPickup) -> Boolean {
    override fun invoke(old: BbsPickup, new: BbsPickup): Boolean {
        return old.hashCodePickup() == new.hashCodePickup()
    }
}
