/*
 * Drops empty package route lists and forwards every other list unchanged; for example, a list of
 * two routes is emitted and an empty list is skipped.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.PackagesRoute
import kotlinx.coroutines.flow.FlowCollector

class GCreateBbsOrderViewModelDeliveryTimeNcNonEmptyCollector (collector: FlowCollector<List<PackagesRoute>>) : FlowCollector<List<PackagesRoute>> {
    private val collector: FlowCollector<List<PackagesRoute>> = collector

    override suspend fun emit(it: List<PackagesRoute>) {
        if(it.isNotEmpty()) {
            collector.emit(it)
        }
    }
}
