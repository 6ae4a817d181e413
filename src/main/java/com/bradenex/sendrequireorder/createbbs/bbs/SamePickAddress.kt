/*
 * Treats two BbsPickup values as equal when hashCodePickAddress returns the same value for both.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup

object SamePickAddress : Function2<BbsPickup, BbsPickup, Boolean> {
    override fun invoke(old: BbsPickup, new: BbsPickup): Boolean {
        return old.hashCodePickAddress() == new.hashCodePickAddress()
    }
}
