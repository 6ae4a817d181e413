/*
 * Wraps an upstream flow of (Int, PackageModel) pairs. Each collection routes the pairs through a
 * new AddressValidCollector, so only pairs with a valid customer address reach the caller's
 * collector.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel

import kotlin.Pair

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddressValidFlow(
    private val flow: Flow<Pair<Int, PackageModel>>,
    private val viewModel: CreatePackageViewModel
) : Flow<Pair<Int, PackageModel>> {
    override suspend fun collect(collector: FlowCollector<Pair<Int, PackageModel>>) {
        flow.collect(
            AddressValidCollector(
                collector,
                viewModel
            )
        )
    }

}
