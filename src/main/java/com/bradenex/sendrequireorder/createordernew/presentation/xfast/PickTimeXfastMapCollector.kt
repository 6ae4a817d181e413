/*
 * Maps each upstream value, expected to be a pick address, to the request parameters for an Xfast
 * pick-time query. The parameters are built from element 0 of the view model's delivery state.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.createordernew.data.paramPickTimeXfast
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.FlowCollector

class PickTimeXfastMapCollector(
    private val collector: FlowCollector<RequestParam>,
    private val viewModel: XfastCreateOrderViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The cast needs a non-null PickAddressModel; a null or any other value throws here and
        // ends the collection.
        val value = value as PickAddressModel
        val result = viewModel.xfastDeliveryState.value.get(0)

        val param = result.orderDelivery.paramPickTimeXfast(value)

        collector.emit(param)
    }
}
