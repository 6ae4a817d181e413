/*
 * Flow wrapper that filters its upstream on every collect call. It routes values through a new
 * DeleteFilterCollector2, so only 1s reach the caller.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteFilterFlow2(private val upstream: Flow<Int>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(DeleteFilterCollector2(collector))
    }
}
