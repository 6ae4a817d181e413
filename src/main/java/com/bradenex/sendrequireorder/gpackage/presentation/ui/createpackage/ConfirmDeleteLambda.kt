/*
 * Adapts a confirm dialog into a suspend flow step. For each incoming value, whose Int is ignored,
 * it emits the Int returned by showConfirmDialog for the delete-draft prompt.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import android.content.Context
import com.bradenex.sendrequireorder.gpackage.utils.showConfirmDialog
import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmDeleteLambda(private val context: Context) :
    suspend (FlowCollector<Int>, Int) -> Unit {

    /**
     * Only one dialog is shown per call. The emit happens only after showConfirmDialog returns.
     */
    override suspend operator fun invoke(collector: FlowCollector<Int>, i: Int) {
        collector.emit(
            context.showConfirmDialog(
                "Bạn chắc chắn muốn xoá đơn hàng nháp?",
                "Xóa đơn hàng"
            )
        )
    }
}
