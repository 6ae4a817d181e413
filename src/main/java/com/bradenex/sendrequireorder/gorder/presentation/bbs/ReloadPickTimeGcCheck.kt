/*
 * Flat-map step that forwards every item of the view model's checkBlockDelayFailure flow to the
 * collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.reloadPickTimeGcCheck(
    vm: GCreateBbsOrderViewModel,
    blockCheck: Any?,
) {
    emitAll(vm.checkBlockDelayFailure())
}
