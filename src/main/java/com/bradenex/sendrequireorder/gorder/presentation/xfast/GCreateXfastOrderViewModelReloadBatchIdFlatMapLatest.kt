/*
 * For each trigger, emits every item of the repository's batch-id connect-point flow and ignores
 * the trigger's value.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun GCreateXfastOrderViewModel.emitBatchIdConnectPoint(
        collector: FlowCollector<Any?>,
        it:Boolean
) {
    it
    collector.emitAll(packageRepository.getBatchIdXfastConnectPoint())
}
