/*
 * Removes false values from a Boolean stream; each collect wraps the given collector in
 * SetupObserversFilter1Collector and collects the source through it.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SetupObserversFilter1Flow(
    private val source: Flow<Boolean>
) : Flow<Boolean> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(SetupObserversFilter1Collector(collector))
    }
}
