/*
 * Wraps a flow of URI lists so that each collection sends values through
 * SetupEventsFilter2Collector, which lets only non-empty lists through unchanged.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SetupEventsFilter2(
    private val upstream: Flow<List<Uri>>
) : Flow<List<Uri>> {

    override suspend fun collect(collector: FlowCollector<List<Uri>>) {
        upstream.collect(
            SetupEventsFilter2Collector(
                collector
            )
        )
    }
}
