/*
 * Pick-address comparison that also records both lists it compares, so code holding the same
 * references can read the latest pair afterwards.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.utils.isChangePickAddress
import kotlin.jvm.internal.Ref

/**
 * Each call overwrites both refs, so they always hold copies of the most recently compared pair,
 * not the first or a changed one.
 */
private class changeRoutingComparator(listOld: Ref.ObjectRef<MutableList<OrderDelivery>?>,listNew: Ref.ObjectRef<MutableList<OrderDelivery>?>):(List<OrderDelivery>, List<OrderDelivery>) -> Boolean{
    private val listOld = listOld
    private val listNew = listNew
    override fun invoke (old: List<OrderDelivery>, latest: List<OrderDelivery>):Boolean{
        listOld.element= old.toMutableList()
        listNew.element = latest.toMutableList()
        // Returns true, meaning equivalent, when isChangePickAddress reports no pickup change.
        return old.isChangePickAddress(latest).not()

    }
}
