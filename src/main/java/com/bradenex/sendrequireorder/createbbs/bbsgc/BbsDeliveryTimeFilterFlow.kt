/*
 * Forwards pick address results from the source flow unchanged, dropping each one while the view
 * model's isTypeNC returns true.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter

class BbsDeliveryTimeFilterFlow(
    private val source: Flow<Result<List<PickAddressModel>>>,
    private val viewModel: CreateOrderBbsGCViewModel,
) : Flow<Result<List<PickAddressModel>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<PickAddressModel>>>) {
        source
            .filter {
                // The element itself is ignored, and the type is read again for every result.
                !viewModel.isTypeNC()
            }
            .collect { (collector.emit(it)) }
    }
}
