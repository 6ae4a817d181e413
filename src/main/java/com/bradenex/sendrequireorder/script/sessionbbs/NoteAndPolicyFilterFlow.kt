package com.bradenex.sendrequireorder.script.sessionbbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the true values of the upstream flow.
class NoteAndPolicyFilterFlow(private val flow: Flow<Boolean>): Flow<Boolean> {
    /**
     * Each downstream collect starts a new upstream collection, and upstream exceptions pass
     * through unchanged.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect { value ->
            if (value) {
                collector.emit(value)
            }
        }
    }
}
