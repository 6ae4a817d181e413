/*
 * Wraps a downstream collector and forwards only non-empty package lists, dropping empty ones;
 * FilterNonEmptyFlow puts it around whatever collector it is given.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel

import kotlinx.coroutines.flow.FlowCollector

internal class FilterNonEmptyCollector(
    private val collector: FlowCollector<List<PackageModel>>
) : FlowCollector<List<PackageModel>> {

    override suspend fun emit(value: List<PackageModel>) {
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
