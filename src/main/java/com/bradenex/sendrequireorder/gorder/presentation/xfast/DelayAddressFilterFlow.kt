/*
 * Wraps a flow of address-list results so that on collection every item goes through
 * DelayAddressFilterCollector, which drops it while the view model is in connect-point or
 * pick-for-shop mode.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DelayAddressFilterFlow(
    private val source: Flow<Result<List<PickAddressModel>>>,
    private val model: GCreateXfastOrderViewModel
) : Flow<Result<List<PickAddressModel>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<PickAddressModel>>>) {
        // A new filter collector is built for each collect call, so every collector gets its own
        // wrapper around the same source.
        source.collect(
            DelayAddressFilterCollector(
                collector,
                model
            )
        )
    }
}
