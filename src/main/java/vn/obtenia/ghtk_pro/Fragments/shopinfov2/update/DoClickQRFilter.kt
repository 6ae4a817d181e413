/*
 * Wraps a Boolean flow so each collector receives only true values, by routing every collect call
 * through DoClickQRFilterCollector.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.update

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DoClickQRFilter(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(DoClickQRFilterCollector(collector))
    }
}
