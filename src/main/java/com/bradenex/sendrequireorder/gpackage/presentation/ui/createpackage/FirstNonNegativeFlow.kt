/*
 * Filters an upstream flow of (Int, PackageModel) pairs. On each collection it wraps the caller's
 * collector in FirstNonNegativeCollector, so only pairs whose first value is at least zero pass.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel

import kotlin.Pair

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstNonNegativeFlow(
    private val flow: Flow<Pair<Int, PackageModel>>,
) : Flow<Pair<Int, PackageModel>> {
    override suspend fun collect(collector: FlowCollector<Pair<Int, PackageModel>>) {
        flow.collect(FirstNonNegativeCollector(collector))
    }

}
