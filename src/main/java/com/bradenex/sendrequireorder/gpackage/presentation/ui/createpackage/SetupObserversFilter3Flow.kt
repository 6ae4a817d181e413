/*
 * Wraps a stream of add-package actions so each collection passes through
 * SetupObserversFilter3Collector, which shows an error dialog and withholds actions while the
 * condition flag is false.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.AddPackageActionState

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SetupObserversFilter3Flow(
    private val source: Flow<AddPackageActionState>,
    private val props: CreatePackageViewModel
) : Flow<AddPackageActionState> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<AddPackageActionState>) {
        source.collect(SetupObserversFilter3Collector(collector, props))
    }
}
