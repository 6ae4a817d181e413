/*
 * Collects the time results and hands each one to ChooseTimeStoreCollector, which stores it in the
 * view model for the given option before passing it to the collector.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionState
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChooseTimeStoreTransform(private val upstream: Flow<TimeSelectedModel?>, private val viewModel: CreatePackageViewModel,
                               private val option: TransportActionState.ChooseTimeOption) {
    suspend fun invoke(collector: FlowCollector<TimeSelectedModel?>) {
        // An empty upstream emits nothing and changes no state.
        upstream.collect(ChooseTimeStoreCollector(collector, viewModel, option))
    }
}
