/*
 * For each incoming list, which is only cast-checked, forwards every value of parseAllCustomer()
 * to the collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun GCreateBbsOrderViewModel.initFlowNcFlatMapLatest1(
    collector: FlowCollector<Any?>,
    list: Any?
) {

    list as List<*>
    return collector.emitAll(
        parseAllCustomer()
    )
}
