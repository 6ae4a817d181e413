/*
 * Wraps a stream of expand-customer actions so each collection runs through
 * SetupObserversFilter2Collector, which drops actions while the view model marks the customer view
 * as expanded.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.ExpandCustomerActionState

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SetupObserversFilter2Flow(
    private val source: Flow<ExpandCustomerActionState>,
    private val props: CreatePackageViewModel
) : Flow<ExpandCustomerActionState> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<ExpandCustomerActionState>) {
        // The state is read at each emission, not at the start of collection.
        source.collect(SetupObserversFilter2Collector(collector, props))
    }
}
