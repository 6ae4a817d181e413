/*
 * Action that hands the pair's Package to the view model's updateOrderImage; the pair's String is
 * not used here.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import com.bradenex.orderprocess.`object`.Package

internal class OrderPillarFragmentSetupObserversAction(
    private val fragment: OrderPillarFragment,
    private val pair: Pair<String, Package>
) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.updateOrderImage(pair.second)
    }

}
