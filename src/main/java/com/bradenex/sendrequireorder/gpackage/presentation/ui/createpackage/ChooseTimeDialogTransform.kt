/*
 * Collects the choose-time actions and sends each one through ChooseTimeDialogCollector, so the
 * dialog results reach the given collector in upstream order.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionState
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChooseTimeDialogTransform(private val upstream: Flow<TransportActionState.ChooseTimeOption>, private val viewModel: CreatePackageViewModel) {
    /**
     * Suspends until the upstream flow completes.
     */
    suspend fun invoke(collector: FlowCollector<TimeSelectedModel?>) {
        upstream.collect(ChooseTimeDialogCollector(collector, viewModel))
    }
}
