/*
 * Drops empty URI lists and forwards any list with at least one element, unchanged, to the wrapped
 * collector.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector

class SetupEventsFilter2Collector<T> constructor(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        value as List<Uri>
        if (value.isNotEmpty()) collector.emit(value)
    }
}
