/*
 * Wraps a Boolean flow so that each collection runs the upstream through a collector that forwards
 * only true values.
 */
package vn.obtenia.ghtk_pro.activities

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MainActivitySetupReceiverFilterFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MainActivitySetupReceiverFilterCollector(collector))
    }
}
