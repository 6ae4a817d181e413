/*
 * Forwards a Uri list to the wrapped collector only when it holds at least one element, so empty
 * lists are silently dropped.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.update

import android.net.Uri

import kotlinx.coroutines.flow.FlowCollector

class DoClickViewCameraFilterCollector(private val collector: FlowCollector<List<Uri>>) :
    FlowCollector<List<Uri>> {
    override suspend fun emit(value: List<Uri>) {
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
