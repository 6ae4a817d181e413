/*
 * Streams delivery-time results for a chosen time and set of line positions into the calling
 * collector. It asks the view model for per-line Boolean lists using the current pick address id,
 * keeps only complete lists, and turns each into the caller-supplied flow along with the
 * delay-check flag.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun <R> FlowCollector<R>.getPickTimeAndDeliveryTimeGc(
    result: Pair<TimeSelectedModel, List<Int>>,
    isCheckDelay: Boolean,
    viewModel: GCreateBbsOrderViewModel,
    deliveryTimeFlow: suspend (List<Boolean>, Boolean) -> Flow<R>
) {
    // flatMapLatest cancels the flow built from an older list once a newer complete list arrives,
    // so only the newest result keeps emitting. emitAll suspends until the whole chain completes.
    emitAll(
        viewModel.getDeliveryTimeWithPositionGC(result.second, viewModel.getPickAddressId(), result.first)
            // wait until a value is known for every requested line
            .filter { it.size == result.second.size }
            .flatMapLatest { deliveryTimeFlow(it, isCheckDelay) }
    )
}
