/*
 * Wraps a downstream Boolean collector so that only emissions of true reach it, while false values
 * are dropped.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the true values.
class CreatePackageFilterCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) collector.emit(value)
    }
}
