/*
 * Maps a flow of selected times to a flow that emits listStatusDeliveryTime once per upstream
 * item. It does this by collecting inside a flow builder with a DeliveryTimeStatusCollector that
 * forwards to the builder's collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal inline fun Flow<TimeSelectedModel>.deliveryTimeStatusTransform(
    listStatusDeliveryTime: List<Boolean>
): Flow<List<Boolean>> =
    flow<List<Boolean>> {
        collect(DeliveryTimeStatusCollector(listStatusDeliveryTime, this))
    }
