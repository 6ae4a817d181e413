/*
 * Checks whether an order may be created and emits a single Pair of success flag and message. If
 * the condition flag is unset, it emits false with the ERROR_CONFIRM_CONDITION description.
 * Otherwise only the first delivery with a non-empty error message contributes, labeled either as
 * sender or by its one-based receiver number. Success means that nothing was appended.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.orderprocess.neworderv3.constant.OrderError
import com.bradenex.sendrequireorder.utils.appendData

import kotlinx.coroutines.flow.FlowCollector

internal class CheckConditionCreateOrder(
    private val isCheckCondition: Boolean,
    private val model: GCreateXfastOrderViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Pair<Boolean, String?>>,
    ) {
        if (isCheckCondition) {
            val sb = StringBuilder()
            val deliver = model.deliveryState.value.firstOrNull { it.getMessageError(model.context).isNotEmpty() }
            deliver?.let { deliver ->
                val position = model.deliveryState.value.indexOf(deliver)
                // For index 2 the receiver tag is "Người nhận #3:".
                val tag =
                    if (model.isPickForShop()) "Người gửi:" else
                        "Người nhận #".plus((position + 1).toString()).plus(":")
                sb.appendData(tag)
                sb.appendData(deliver.getMessageError(model.context))
            }
            collector.emit(
                Pair(sb.toString().isEmpty(), sb.toString()),
            )
        } else {
            collector.emit(
                Pair(false, OrderError.ERROR_CONFIRM_CONDITION.description),
            )
        }
    }
}
