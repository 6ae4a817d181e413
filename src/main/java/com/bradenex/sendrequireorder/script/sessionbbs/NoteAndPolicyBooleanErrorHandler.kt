package com.bradenex.sendrequireorder.script.sessionbbs

import kotlinx.coroutines.flow.FlowCollector

// Swallows errors of the boolean flow.
class NoteAndPolicyBooleanErrorHandler : suspend FlowCollector<Boolean>.(Throwable) -> Unit {
    /**
     * Matches the catch operator's lambda type and emits no fallback boolean.
     */
    override suspend fun invoke(collector: FlowCollector<Boolean>, throwable: Throwable) {}
}
