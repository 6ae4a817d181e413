/*
 * Shows the pick-hub map edit dialog for a preselected hub and emits the chosen hub to the given
 * collector, once per collect call.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import android.content.Context

import com.bradenex.orderprocess.`object`.Hub
import com.bradenex.sendrequireorder.gpackage.utils.showEditPickHubMapDialog

import kotlinx.coroutines.flow.FlowCollector

internal class EditPickHubMapFlow(
    private val context: Context?,
    private val selectedHub: Hub?
) {

    suspend fun collect(collector: FlowCollector<Hub?>){
        // A null hub or a null context skips the dialog, and null is emitted.
        val result = selectedHub?.let { hub -> context?.showEditPickHubMapDialog(hub) }
        collector.emit(result)
    }
}
