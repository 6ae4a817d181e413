/*
 * Replaces a chosen pickup time from a flat-map step with every value of the NC delivery-time flow
 * that the view model builds from its routing and its current delivery list.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ShowPickTimeNcDeliveryFlatMap(
    private val viewModel: CreatePackageBbsViewModel
) {
    suspend fun invoke(collector: FlowCollector<Any?>, it: Any?) {
        // The upstream value must be a TimeSelectedModel or null, or this cast throws
        // ClassCastException.
        val pickTime = it as TimeSelectedModel?
        collector.emitAll(
            viewModel.getDeliveryTimeNC(
                bbsRouting = viewModel.mBbsRouting,
                pickTime = pickTime,
                listDelivery = viewModel.bbsDeliveryState.value
            )
        )
    }

}
