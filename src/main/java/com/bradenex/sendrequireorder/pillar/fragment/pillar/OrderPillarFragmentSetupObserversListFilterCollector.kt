/*
 * For each incoming package list, shows the no-data text when it is empty and the order list
 * otherwise, refreshes the print button, then passes on only lists with items.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import com.bradenex.orderprocess.`object`.Package
import com.bradenex.sendrequireorder.databinding.FragmentPillarBinding
import com.bradenex.sendrequireorder.utils.isShowing
import kotlinx.coroutines.flow.FlowCollector

class OrderPillarFragmentSetupObserversListFilterCollector(
    private val collector: FlowCollector<List<Package>>,
    private val fragment: OrderPillarFragment
) : FlowCollector<List<Package>> {
    override suspend fun emit(value: List<Package>) {
        (fragment.dataBinding as FragmentPillarBinding).tvNoData.isShowing(value.isEmpty())
        (fragment.dataBinding as FragmentPillarBinding).rvOrders.isShowing(value.isNotEmpty())
        // Called before the emptiness check, so it also runs when nothing is forwarded downstream.
        fragment.setPrintButtonUI()
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }

}
