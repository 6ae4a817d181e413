/*
 * Turns per-delivery package results into a step code for the next stage. If every delivery
 * succeeded, it marks matching XFast entries as created, sends an effect with the new order and
 * package ids, and emits 1. Otherwise it shows an error dialog that either finishes the activity
 * or narrows the view model's deliveries to the failed ones and emits 3.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import androidx.fragment.app.FragmentActivity
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderResultCollector(
    private val collector: FlowCollector<Int>,
    private val listDelivery: List<GOrderDeliver>,
    private val viewModel: GCreateXfastOrderViewModel,
    private val activity: FragmentActivity
) : FlowCollector<List<ResultPackageModel>> {
    override suspend fun emit(value: List<ResultPackageModel>) {
        val listSuccess: List<ResultPackageModel> = value.filter {
            it.status == ResultPackageModel.STATUS.SUCCESS
        }
        val listFail: List<ResultPackageModel> = value.filter {
            it.status == ResultPackageModel.STATUS.FAIL
        }
        // Success is judged by count: 3 successes for 3 deliveries takes this branch, while 2 of 3
        // goes to the dialog.
        if (listSuccess.size == listDelivery.size) {
            if (viewModel.isXFastNow()) {
                // Only entries in the current delivery state with a matching uId get flagged, and
                // results without a match are skipped.
                listSuccess.forEach { item ->
                    viewModel._deliveryState.value.firstOrNull{
                        it.uId == item.uId
                    }?.xFastDTO?.isCreated = true
                }
            }
            viewModel.sendEffect(
                GCreateXfastOrderContract.GOrderEffect.ShowAfterCreateOrder(
                    listSuccess.map { it.order ?: "" },
                    listSuccess.map { it.packageId ?: "" }
                )
            )
            // 1: every delivery was created
            collector.emit(1)
        } else {
            val errMsg = viewModel.getListMessageError(listFail, listSuccess, listDelivery.size)
            when (activity.showErrorDialog(errMsg.toString(), "Đóng", "Tiếp tục")) {
                0 -> { // Đóng
                    activity.finish()
                }
                else -> { // Tiếp tục
                    // Deliveries whose result is neither SUCCESS nor FAIL are not in listFail, so
                    // they drop out of the retry list too.
                    val listFailTmp = listDelivery.filter { deliver ->
                        listFail.any { it.uId == deliver.uId }
                    }
                    viewModel.updateListDelivery(listFailTmp.toMutableList())
                    // 3: retry with the failed deliveries only
                    collector.emit(3)
                }
            }
        }
    }
}
