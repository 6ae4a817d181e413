package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.FlowCollector

/**
 * Neither emits nor rethrows, so the cause is swallowed here.
 */
class NoteAndPolicyErrorCollector {
    // Errors of the note and policy flow are ignored.
    suspend operator fun invoke(
        collector: FlowCollector<Boolean>,
        cause: Throwable
    ) {
    }
}
