/*
 * Forwards a pickup address only when viewModel.isTypeNC() is false and a pick time was supplied
 * at construction.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector

internal class BbsDeliveryTimeFilter2Collector(
    private val collector: FlowCollector<PickAddressModel>,
    private val viewModel: CreateOrderBbsViewModel,
    private val pickTime: TimeSelectedModel?,
) : FlowCollector<PickAddressModel> {
    override suspend fun emit(value: PickAddressModel) {
        // pickTime never changes after construction, so a null pickTime drops every value, while
        // isTypeNC() is checked again for each value.
        if (viewModel.isTypeNC().not() && pickTime != null) {
            collector.emit(value)
        }
    }
}
