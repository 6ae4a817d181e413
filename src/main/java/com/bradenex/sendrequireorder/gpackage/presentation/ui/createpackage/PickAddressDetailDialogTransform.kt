/*
 * Wraps a pick-address flow so that collecting it runs each item through
 * PickAddressDetailDialogCollector, which shows a detail dialog and emits the dialog's result.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import android.content.Context

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PickAddressDetailDialogTransform(
    private val flow: Flow<PickAddressModel>,
    private val context: Context?
) {

    /**
     * Suspends until the source flow completes, and every dialog result reaches the collector,
     * including null.
     */
    suspend fun transform(collector: FlowCollector<PickAddressModel?>) {
        flow.collect(PickAddressDetailDialogCollector(collector, context))
    }
}
