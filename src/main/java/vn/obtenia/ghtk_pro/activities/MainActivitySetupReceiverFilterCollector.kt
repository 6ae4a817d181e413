package vn.obtenia.ghtk_pro.activities

import kotlinx.coroutines.flow.FlowCollector

// Passes only true values on to the downstream collector
class MainActivitySetupReceiverFilterCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {

    /**
     * Runs in the upstream's coroutine; a true value suspends until downstream finishes.
     */
    override suspend fun emit(value: Boolean) {
        if (value) {
            downstream.emit(value)
        }
    }
}
