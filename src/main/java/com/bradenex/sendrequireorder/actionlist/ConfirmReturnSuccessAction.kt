/*
 * Shows a success dialog with a fixed message and a single OK action, so the fragment returns to
 * its root only after the user presses OK.
 */
package com.bradenex.sendrequireorder.actionlist

import com.bradenex.dialogs.DialogMessageGchatAction

class ConfirmReturnSuccessAction(private val fragment: ActionListFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.showSuccessMessage(null, "Xác nhận trả hàng thành công!",
            DialogMessageGchatAction("OK") {
                fragment.backToRoot()
            })
    }
}
