/*
 * Handles each delete Result. On success, it hides loading, sets an activity result with
 * is_finish_order true, and emits the success dialog's Int. On failure, it hides loading and shows
 * the exception message.
 */
package com.bradenex.sendrequireorder.createordernew

import android.content.Context
import android.content.Intent
import com.bradenex.sendrequireorder.gpackage.utils.showSuccessDialog
import com.bradenex.utils.ContextUtils
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteResultCollector(
    private val collector: FlowCollector<Int>,
    private val fragment: CreateOrderStandardFragment,
    private val context: Context
) : FlowCollector<Result<Boolean>> {
    override suspend fun emit(it: Result<Boolean>) {
        if (it.isSuccess) {
            fragment.viewModel.showLoading(false)
            // The activity result is set only for a valid activity context, but the success dialog
            // is shown either way.
            if (ContextUtils.isValidContext(fragment.activity)) {
                val data = Intent()
                data.putExtra("is_finish_order", true)
                fragment.activity?.setResult(890, data)
            }
            collector.emit(showSuccessDialog(context, "Xóa ĐH thành công"))
        }
        it.exceptionOrNull()?.let {
            fragment.viewModel.showLoading(false)
            // A failure without a message hides the loading indicator but shows nothing.
            it.message?.let { mess -> fragment.showErrorMessage(mess) }
        }
    }
}
