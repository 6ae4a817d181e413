/*
 * Filters a stream of selected times: each collection wraps the downstream collector in
 * SetupObserversFilter10Collector, which checks the view model's package state for each value.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SetupObserversFilter10Flow(
    private val source: Flow<TimeSelectedModel>,
    private val props: CreatePackageViewModel
) : Flow<TimeSelectedModel> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<TimeSelectedModel>) {
        // The check runs at every emission against the current state, not once when collection
        // starts.
        source.collect(SetupObserversFilter10Collector(collector, props))
    }
}
