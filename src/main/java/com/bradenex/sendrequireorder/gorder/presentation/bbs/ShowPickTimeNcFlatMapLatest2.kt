/*
 * Forwards all items of viewModel.getDeliveryTimeNC, built from the view model's current
 * mBbsRouting, the value cast to a nullable TimeSelectedModel, and the current deliveryState
 * snapshot.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("NOTHING_TO_INLINE")
suspend inline fun FlowCollector<Any?>.showPickTimeNcFlatMapLatest2(viewModel: GCreateBbsOrderViewModel, value: Any?) =
    emitAll(viewModel.getDeliveryTimeNC(viewModel.mBbsRouting, value as TimeSelectedModel?, viewModel.deliveryState.value))
