/*
 * Wraps a Boolean flow so that each collection passes upstream values through a filtering
 * collector that forwards only true values.
 */
package vn.obtenia.ghtk_pro.activities

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MainActivityShowConfirmBiometricFilter1(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MainActivityShowConfirmBiometricFilter1Collector(collector))
    }
}
