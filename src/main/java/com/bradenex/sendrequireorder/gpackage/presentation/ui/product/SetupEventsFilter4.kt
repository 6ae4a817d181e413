/*
 * Wraps a Boolean flow so that each collection sends values through SetupEventsFilter4Collector,
 * which passes true values on and drops false ones.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SetupEventsFilter4(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            SetupEventsFilter4Collector(
                collector
            )
        )
    }
}
