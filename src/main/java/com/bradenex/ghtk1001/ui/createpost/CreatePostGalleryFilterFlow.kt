/*
 * A Flow of Boolean that collects source through CreatePostGalleryFilterCollector, so only its
 * true values reach the downstream collector.
 */
package com.bradenex.ghtk1001.ui.createpost

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreatePostGalleryFilterFlow(
    private val source: Flow<Any?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(CreatePostGalleryFilterCollector<Any?>(collector))
    }
}
