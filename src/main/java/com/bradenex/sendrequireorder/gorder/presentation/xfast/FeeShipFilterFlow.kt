/*
 * Wraps an upstream PickAddressModel flow so that each collection routes values through
 * FeeShipFilterCollector, which drops them whenever viewModel.isTypeXfastConnectPoint() is true;
 * upstream is collected again for each collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipFilterFlow(private val upstream: Flow<PickAddressModel> ,private val viewModel: GCreateXfastOrderViewModel) : Flow<PickAddressModel> {
    override suspend fun collect(unsafeFlow: FlowCollector<PickAddressModel>)  {
        upstream.collect(FeeShipFilterCollector(unsafeFlow, viewModel))
    }
}
