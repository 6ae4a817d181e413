package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsActionSession

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal suspend fun FlowCollector<Any?>.reselectPickTimeNcFlatMap(
    vm: GCreateBbsOrderViewModel,
    value: Any?,
) {
    // pair.first must be a BbsActionSession, otherwise the cast below throws.
    val pair = value as Pair<*, *>
    // transformLatest cancels an unfinished transform when a newer session arrives.
    emitAll(
        vm.getDeliveryTimeNC(
                    vm.mBbsRouting,
                    (pair.first as BbsActionSession).timeModel,
                    vm.deliveryState.value as List<Int>,
        ).transformLatest { session ->
            reselectPickTimeNc3Transform(pair, session)
        },
    )
}
