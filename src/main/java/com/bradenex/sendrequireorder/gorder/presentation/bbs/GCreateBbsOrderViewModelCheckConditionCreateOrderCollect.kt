/*
 * Emits exactly one pair per call: with checking off, false and the OrderError confirm-condition
 * description; with checking on, the text built for the first delivery whose error message is not
 * empty, and a flag that is true only when that text is empty.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.orderprocess.neworderv3.constant.OrderError
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.utils.appendData
import kotlinx.coroutines.flow.FlowCollector

internal class GCreateBbsOrderViewModelCheckConditionCreateOrderCollect(
    private val isCheckCondition: Boolean,
    private val model: GCreateBbsOrderViewModel
) {
    suspend fun invoke(collector: FlowCollector<Pair<Boolean, String>>) {
        if (isCheckCondition) {
            val messError = StringBuilder()
            model.deliveryState.value.firstOrNull {
                it.getMessageError(model.context).isNotEmpty()
            }?.let {
                // One-based for the label: index 0 shows as #1; pick-for-shop orders use a fixed
                // label with no number.
                val position = model.deliveryState.value.indexOf(it) + 1
                if (model.isPickForShop()) {
                    messError.appendData("Người gửi:")
                } else messError.appendData("Người nhận #$position:")
                messError.appendData(it.getMessageError(model.context))
            }

            val err = messError.isEmpty()

            collector.emit(Pair(err, messError.toString()))
        } else collector.emit(Pair(false, OrderError.ERROR_CONFIRM_CONDITION.description))
    }
}
