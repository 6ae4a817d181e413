package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the pairs of [flow] whose first value is not negative.
 * */
class FilteredPackageFlow constructor(
    private val flow: Flow<Pair<Int, PackageModel?>>
) : Flow<Pair<Int, PackageModel?>> {

    override suspend fun collect(collector: FlowCollector<Pair<Int, PackageModel?>>) {
        // Wraps the downstream collector on every collect, so each new collection runs the source
        // again. Nothing is buffered or shared.
        flow.collect(FilteredPackageCollector(collector))
    }
}
