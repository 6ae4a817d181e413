/*
 * Forwards pick addresses unchanged, but only when the view model is not type NC and a pick time
 * exists.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter

class PickTimeFilterFlow(
    private val source: Flow<PickAddressModel>,
    private val viewModel: CreateOrderBbsGCViewModel,
    private val pickTime: TimeSelectedModel?
) : Flow<PickAddressModel> {
    override suspend fun collect(collector: FlowCollector<PickAddressModel>) {
        source
            .filter {
                // pickTime is fixed at construction, so when it is null every address is dropped,
                // while isTypeNC is read again for each address.
                !viewModel.isTypeNC() && pickTime != null
            }
            .collect { (collector.emit(it)) }
    }
}
