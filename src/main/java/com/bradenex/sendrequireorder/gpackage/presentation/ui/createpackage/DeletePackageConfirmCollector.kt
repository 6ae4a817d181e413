/*
 * Asks the user to confirm each delete request before passing it on: a confirm dialog is shown on
 * the state's own context, and the downstream collector gets the state when confirmed or null
 * otherwise.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.DeletePackageActionState
import com.bradenex.sendrequireorder.gpackage.utils.showConfirmDialog

import kotlinx.coroutines.flow.FlowCollector

class DeletePackageConfirmCollector(
    private val collector: FlowCollector<DeletePackageActionState?>
) : FlowCollector<DeletePackageActionState> {

    override suspend fun emit(state: DeletePackageActionState) {
        val result = state.context.showConfirmDialog(
            content = "Bạn chắc chắn muốn xoá đơn hàng nháp?",
            title = "Xóa đơn hàng"
        )
        // 1 means the user confirmed the deletion
        if (result == 1) {
            collector.emit(state)
        } else {
            // Any other dialog result forwards null instead of dropping the event, so downstream
            // sees one value per request.
            collector.emit(null)
        }
    }
}
