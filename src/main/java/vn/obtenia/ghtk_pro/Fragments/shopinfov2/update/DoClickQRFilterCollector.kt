/*
 * Forwards a value to the wrapped collector only when it is true, so false emissions are dropped
 * and never reach downstream.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.update

import kotlinx.coroutines.flow.FlowCollector

class DoClickQRFilterCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
