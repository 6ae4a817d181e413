/*
 * Reacts to each delete Result. On success it hides progress, sets the activity result and emits
 * the Int from showSuccessDialog downstream. On failure it hides progress and shows an error
 * popup.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import android.content.Context
import android.content.Intent
import com.bradenex.sendrequireorder.gpackage.utils.showSuccessDialog
import com.bradenex.utils.ContextUtils
import kotlinx.coroutines.flow.FlowCollector

class DeleteTransformCollector(
    private val downstream: FlowCollector<Int>,
    private val fragment: CreatePackageFragment,
    private val context: Context,
) : FlowCollector<Result<Boolean>> {

    override suspend fun emit(value: Result<Boolean>) {
        value.onSuccess {
            fragment.showProgressDialog(false)
            // The result with the is_finish_order extra and code 890 is set only when
            // isValidContext accepts the activity. Otherwise the success dialog still follows.
            if (ContextUtils.isValidContext(fragment.activity)) {
                val intent = Intent()
                intent.putExtra("is_finish_order", true)
                fragment.activity?.setResult(890, intent)
            }
            downstream.emit(context.showSuccessDialog("Xóa ĐH thành công"))
        }
        // A failure emits nothing downstream, so later steps never run for it. A failure whose
        // message is null shows no popup.
        value.onFailure {
            fragment.showProgressDialog(false)
            it.message?.let { error -> fragment.showErrorPopup(error) }
        }
    }
}
