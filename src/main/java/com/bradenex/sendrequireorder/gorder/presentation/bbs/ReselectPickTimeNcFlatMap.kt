/*
 * Flat-map step that takes a session and routing pair, loads NC delivery times for the session's
 * time model, and hands each time list to ReselectPickTimeNcFirst.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsActionSession
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal suspend fun FlowCollector<Any?>.reselectPickTimeNcFlatMap(
    vm: GCreateBbsOrderViewModel,
    value: Any?,
) {
    // The first element must be a BbsActionSession, or the cast throws.
    val pair = value as Pair<*, *>
    // Routing and delivery state are read from the view model when the pair arrives;
    // transformLatest cancels handling of an older time list once a newer one arrives.
    emitAll(
        vm.getDeliveryTimeNC(
                    vm.mBbsRouting,
                    (pair.first as BbsActionSession).timeModel,
                    vm.deliveryState.value,
        ).transformLatest<List<TimeSelectedModel?>?, Any?> { times ->
            @Suppress("UNCHECKED_CAST")
            ReselectPickTimeNcFirst(pair as Pair<BbsActionSession, BbsRouting>)(this, times)
        },
    )
}
