/*
 * Passes on a result list only when it has at least as many entries as the view model's current
 * package list; shorter lists are dropped without notice.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PackageCountFilter(
    private val upstream: Flow<List<ResultPackageModel>>,
    private val viewModel: CreatePackageViewModel
) : Flow<List<ResultPackageModel>> {
    override suspend fun collect(collector: FlowCollector<List<ResultPackageModel>>) {
        upstream.collect { value ->
            if (value.size >= viewModel._packageStateFlow.value.size) {
                collector.emit(value)
            }
        }
    }

}
