package com.bradenex.ghtk1001.ui.createpost

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values that are true.
class CreatePostGalleryFilterCollector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-Boolean value throws here; false values are dropped.
        if (value as Boolean) collector.emit(value)
    }
}
