/*
 * Replaces each pick address from an upstream flow with the result of a detail dialog shown for
 * it, and passes that result to the downstream collector.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import android.content.Context

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.utils.showPickAddressDetail

import kotlinx.coroutines.flow.FlowCollector

internal class PickAddressDetailDialogCollector(
    private val collector: FlowCollector<PickAddressModel?>,
    private val context: Context?
) : FlowCollector<PickAddressModel> {
    override suspend fun emit(value: PickAddressModel) {
        // With a null context the dialog is skipped and null is emitted.
        val result = context?.showPickAddressDetail(value)
        collector.emit(result)
    }
}
