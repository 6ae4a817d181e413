/*
 * Forwards PickAddressModel values downstream only while the view model's isTypeNC() returns
 * false, and silently drops them otherwise.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.FlowCollector

class InitBbsPackageFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val viewModel: CreateOrderBbsGCViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val pickAddressModel = value as PickAddressModel
        // The view model is queried again for every value, so a change of type affects the next
        // emission.
        if (viewModel.isTypeNC().not()) {
            collector.emit(value)
        }
    }
}
