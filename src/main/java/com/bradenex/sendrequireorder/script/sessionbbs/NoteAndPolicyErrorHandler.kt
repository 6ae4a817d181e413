/*
 * Has the shape of a Flow.catch action; used there, the empty body ends the flow with no fallback
 * value and no rethrow.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.gpackage.data.model.NoteActionState

import kotlinx.coroutines.flow.FlowCollector

// Swallows errors of the note state flow.
class NoteAndPolicyErrorHandler: suspend FlowCollector<NoteActionState>.(Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<NoteActionState>, throwable: Throwable) {}
}
