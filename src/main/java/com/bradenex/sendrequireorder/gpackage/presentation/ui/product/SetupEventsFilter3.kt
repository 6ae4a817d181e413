/*
 * Wraps a flow of nullable-URI lists so that each collection sends values through
 * SetupEventsFilter3Collector, which forwards a list only when its first entry is non-null.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SetupEventsFilter3(
    private val upstream: Flow<List<Uri?>>
) : Flow<List<Uri?>> {

    override suspend fun collect(collector: FlowCollector<List<Uri?>>) {
        upstream.collect(
            SetupEventsFilter3Collector(
                collector
            )
        )
    }
}
