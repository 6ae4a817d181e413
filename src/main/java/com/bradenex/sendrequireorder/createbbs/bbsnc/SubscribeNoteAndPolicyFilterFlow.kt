/*
 * Filters a Boolean flow: each collect runs upstream through
 * SubscribeNoteAndPolicyFilterCollector, so only true values reach the collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscribeNoteAndPolicyFilterFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SubscribeNoteAndPolicyFilterCollector(collector))
    }
}
