package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector

// Forwards pick addresses only for non-NC orders that have a pick time selected.
class DeliveryTimePickFilterCollector<T : PickAddressModel>(
    private val collector: FlowCollector<T>,
    private val viewModel: GCreateBbsOrderViewModel,
    private val pickTime: TimeSelectedModel?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // pickTime is fixed at construction, so a null pickTime drops every value of this
        // collection; only the NC check is re-evaluated per value.
        if (!viewModel.isTypeNC() && pickTime != null) collector.emit(value)
    }
}
