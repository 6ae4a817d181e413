/*
 * Drops false values from a Boolean stream by sending each collection through
 * SetupObserversFilter11Collector; the source is collected again for every collector.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SetupObserversFilter11Flow(
    private val source: Flow<Boolean>
) : Flow<Boolean> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(SetupObserversFilter11Collector(collector))
    }
}
