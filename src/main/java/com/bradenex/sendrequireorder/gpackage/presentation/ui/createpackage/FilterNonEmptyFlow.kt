/*
 * Wraps a source flow of package lists so that each collection goes through
 * FilterNonEmptyCollector, and downstream collectors never receive an empty list.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterNonEmptyFlow(
    private val source: Flow<List<PackageModel>>
) : Flow<List<PackageModel>> {

    override suspend fun collect(collector: FlowCollector<List<PackageModel>>) {
        source.collect(FilterNonEmptyCollector(collector))
    }
}
