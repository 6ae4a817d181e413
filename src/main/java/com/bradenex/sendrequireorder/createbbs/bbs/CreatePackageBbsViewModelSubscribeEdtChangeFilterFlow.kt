/*
 * Applies CreatePackageBbsViewModelSubscribeEdtChangeFilterCollector to every collection of a
 * Boolean flow, so a false value from the source never reaches the collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreatePackageBbsViewModelSubscribeEdtChangeFilterFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(CreatePackageBbsViewModelSubscribeEdtChangeFilterCollector(collector))
    }
}
