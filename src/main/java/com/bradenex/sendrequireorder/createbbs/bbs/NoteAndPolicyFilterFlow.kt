/*
 * Gives a Boolean flow whose collectors see only its true values, by collecting upstream through
 * NoteAndPolicyFilterCollector. Each collect call collects the upstream again.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NoteAndPolicyFilterFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NoteAndPolicyFilterCollector(collector))
    }
}
