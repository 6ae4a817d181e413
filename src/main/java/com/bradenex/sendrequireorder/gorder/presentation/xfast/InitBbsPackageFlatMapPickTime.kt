package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class InitBbsPackageFlatMapPickTime(private val model: GCreateXfastOrderViewModel, private val isDraft: Boolean) {

    /**
     * Emits the normal pick time flow, or for drafts the debounced pick time / fee flow
     * switched to the color and duplicate check.
     */
    @FlowPreview
    @ExperimentalCoroutinesApi
    suspend fun FlowCollector<Any?>.invoke(hasCoil: Boolean) {
        if (!isDraft) {
            val res = model.getPickTimeNormal(model.getPickAddressId())
            emitAll(res)
        } else {
            // debounce(500) waits for 500 ms without a new value. transformLatest then cancels any
            // running check when a newer value arrives, so only the latest pick time or fee runs
            // the check.
            val res = model.getPickTimeDeliveryTimeAndFeeShip().debounce(500)
                .transformLatest {
                    emitAll(model.checkColorAndDuplicate())
                }
            emitAll(res)
        }
    }
}
