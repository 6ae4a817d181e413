/*
 * Passes a true value on to the wrapped collector only while the view model's isTypeNC() holds;
 * every other value is dropped.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.FlowCollector

internal class FeeShipChangeFilterCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: CreatePackageBbsViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {

        if (value && viewModel.isTypeNC()) {
            collector.emit(value)
        }
    }
}
