/*
 * Ignores the incoming value and streams every value of checkColorAndDuplicate() into the
 * collector until that flow completes.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun GCreateBbsOrderViewModel.initFlowNcFlatMapLatest3(
    collector: FlowCollector<Any?>,
    it: Any?
) {

    return collector.emitAll(
        checkColorAndDuplicate()
    )
}
