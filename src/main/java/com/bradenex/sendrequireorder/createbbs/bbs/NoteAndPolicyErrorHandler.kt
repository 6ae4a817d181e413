/*
 * Handles an error in a NoteActionState flow by returning Unit, without emitting to the collector
 * or rethrowing the throwable.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.NoteActionState

import kotlinx.coroutines.flow.FlowCollector

internal object NoteAndPolicyErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<NoteActionState>, e: Throwable) =
        Unit
}
