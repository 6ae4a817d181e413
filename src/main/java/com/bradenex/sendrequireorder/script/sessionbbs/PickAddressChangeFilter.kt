/*
 * Returns true when both pickups give the same hashCodePickAddress() value, so they count as
 * having the same pick address.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup

internal object PickAddressChangeFilter : (BbsPickup, BbsPickup) -> Boolean {

    override fun invoke(oldPickup: BbsPickup, newPickup: BbsPickup): Boolean {
        return oldPickup.hashCodePickAddress() == newPickup.hashCodePickAddress()
    }

}
