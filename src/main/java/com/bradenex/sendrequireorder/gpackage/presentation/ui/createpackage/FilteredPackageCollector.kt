package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards to [collector] only the pairs whose first value is not negative.
 * */
class FilteredPackageCollector(
    private val collector: FlowCollector<Pair<Int, PackageModel?>>
) : FlowCollector<Pair<Int, PackageModel?>> {

    override suspend fun emit(value: Pair<Int, PackageModel?>) {
        // Zero passes. Only negative first values are dropped, and a null second value is still
        // forwarded.
        if (value.first >= 0) {
            collector.emit(value)
        }
    }
}
