/*
 * Forwards a pair downstream only when its Int is zero or greater. A pair with a negative first
 * value, such as (-1, model), is dropped silently.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel

import kotlin.Pair

import kotlinx.coroutines.flow.FlowCollector

class FirstNonNegativeCollector(
    private val collector: FlowCollector<Pair<Int, PackageModel>>
) : FlowCollector<Pair<Int, PackageModel>> {
    override suspend fun emit(value: Pair<Int, PackageModel>) {
        if (value.first >= 0) {
            collector.emit(value)
        }
    }
}
