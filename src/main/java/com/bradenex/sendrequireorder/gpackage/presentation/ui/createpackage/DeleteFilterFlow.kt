/*
 * Flow that filters its upstream at collection time. Each collect call runs upstream through a new
 * DeleteFilterCollector, so only 1s reach the caller.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteFilterFlow(private val upstream: Flow<Int>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(DeleteFilterCollector(collector))
    }
}
