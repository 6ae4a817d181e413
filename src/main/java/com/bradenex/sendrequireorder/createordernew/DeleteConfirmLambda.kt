/*
 * Suspending lambda that shows a confirmation dialog and emits the dialog's Int result into the
 * given collector; the filter flows test this value against 1.
 */
package com.bradenex.sendrequireorder.createordernew

import android.content.Context
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgDTO
import com.bradenex.sendrequireorder.gpackage.utils.showConfirmDialog
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteConfirmLambda(private val context: Context) :
    suspend (FlowCollector<Int>, PkgDTO) -> Unit {
    /**
     * The shape of this function fits Flow.transform over PkgDTO values, but the PkgDTO argument
     * is never read.
     */
    override suspend fun invoke(collector: FlowCollector<Int>, it: PkgDTO) {
        collector.emit(
            showConfirmDialog(
                context,
                "Bạn chắc chắn muốn xoá đơn hàng nháp?",
                "Xóa đơn hàng"
            )
        )
    }
}
