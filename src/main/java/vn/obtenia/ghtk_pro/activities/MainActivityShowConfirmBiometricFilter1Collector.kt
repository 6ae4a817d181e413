/*
 * Casts each emitted value to Boolean, so it suits only Boolean flows; a non-Boolean value would
 * throw ClassCastException.
 */
package vn.obtenia.ghtk_pro.activities

import kotlinx.coroutines.flow.FlowCollector

class MainActivityShowConfirmBiometricFilter1Collector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only true values are passed on
        if (value as Boolean) {
            downstream.emit(value)
        }
    }
}
