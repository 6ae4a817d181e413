/*
 * Acts as a flatMap step that turns each upstream pair of deliveries and pickup into the view
 * model's order creation flow and forwards all of its values.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastDelivery
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastPickup
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class CreateOrderFlatMapWithPair(private val viewModel: XfastCreateOrderViewModel) {

    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        pair: Pair<List<XfastDelivery>, XfastPickup>
    ) {
        // Because the inputs come from upstream, a smaller list, such as the failed deliveries
        // emitted by CreateOrderResultHandler, can be sent again.
        collector.emitAll(
            viewModel.createOrderWithList(
                pair.first,
                pair.second
            )
        )
    }

}
