/*
 * Forwards a list only when its first element is non-null, and later elements are not checked.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector

class SetupEventsFilter3Collector<T> constructor(
    private val collector: FlowCollector<T>
    ) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        value as List<Uri?>
        // On an empty list, value[0] throws IndexOutOfBoundsException.
        if (value[0] != null) collector.emit(value)
    }
}
