/*
 * Wraps a flow of Uri lists so each collector receives only non-empty lists, by routing every
 * collect call through DoClickViewCameraFilterCollector.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.update

import android.net.Uri

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DoClickViewCameraFilter(private val upstream: Flow<List<Uri>>) :
    Flow<List<Uri>> {
    override suspend fun collect(collector: FlowCollector<List<Uri>>) {
        upstream.collect(DoClickViewCameraFilterCollector(collector))
    }
}
