/*
 * Runs the creation request for every package currently held in the view model's package state and
 * streams the accumulated successful results to the given collector.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.CreateType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform

internal class FlatMapLatestStep(
    private val viewModel: CreatePackageViewModel,
    private val createType: CreateType
) {

    suspend fun invoke(
        collector: FlowCollector<List<ResultPackageModel>>,
        value: Boolean
    ) {
        // Set before any request starts; TransformCollector clears it when a result list arrives.
        viewModel.loading.value = true

        val createdPackages = mutableListOf<ResultPackageModel>()

        // The result flows of all packages are merged concurrently; successful non-null results
        // are appended to createdPackages, while failures and null values are skipped.
        val createFlow = viewModel._packageStateFlow.value.asFlow()
            .flatMapMerge { pack ->
                viewModel.createPackageStepFlow(pack, createType)
            }.onEach { result ->
                result.fold(
                    { packageItem ->
                        packageItem?.let { createdPackages.add(it) }
                    },
                    { }
                )
            }
        // Emits the same growing list after every individual result, so if each package yields one
        // result and two of three succeed, the last emission holds two items.
        val resultFlow: Flow<List<ResultPackageModel>> = createFlow.transform {
            emit(createdPackages)
        }
        collector.emitAll(resultFlow)
    }
}
