/*
 * Decides whether an order may be saved and emits exactly one Pair of success flag and message. An
 * unset condition flag, an xfast connect point, xfast now, and pick-for-shop are checked in that
 * order, and each ends with false and a fixed OrderError description. Otherwise, the pickup's
 * validation text and the first erroring delivery's tagged message are combined, and success means
 * the combined text is empty.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.orderprocess.neworderv3.constant.OrderError
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isValid
import com.bradenex.sendrequireorder.utils.appendData

import kotlinx.coroutines.flow.FlowCollector

internal class CheckConditionSaveOrder(
    private val isCheckCondition: Boolean,
    private val model: GCreateXfastOrderViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Pair<Boolean, String?>>) {
        if (!isCheckCondition) {
            collector.emit(Pair(false, OrderError.ERROR_CONFIRM_CONDITION.description))
        } else {
            val sb = StringBuilder()
            if (model.isTypeXfastConnectPoint()) {
                collector.emit(
                    Pair(false, OrderError.ERROR_SAVE_DRAFT_XFAST_CONNECT.description),
                )
            } else if (model.isXFastNow()) {
                collector.emit(
                    Pair(false, OrderError.ERROR_SAVE_XFAST_NOW.description),
                )
            } else if (model.isPickForShop()) {
                collector.emit(
                    Pair(false, OrderError.ERROR_SAVE_DRAFT_DELIVER_TO_SHOP.description),
                )
            } else {
                // Pickup validation text is appended before any delivery message, so it leads the
                // combined error.
                sb.appendData(model.gOrderPickup.isValid())
                val deliver =
                    model.deliveryState.value.firstOrNull { it.getMessageError(model.context).isNotEmpty() }
                deliver?.let { deliver ->
                    val position = model.deliveryState.value.indexOf(deliver)
                    // For index 0 the receiver tag is "Người nhận #1:".
                    val tag =
                        if (model.isPickForShop()) "Người gửi:" else
                            "Người nhận #".plus((position + 1).toString()).plus(":")
                    sb.appendData(tag)
                    sb.appendData(deliver.getMessageError(model.context))
                }
                // On success the message is an empty string rather than null.
                collector.emit(
                    Pair(sb.toString().isEmpty(), sb.toString()),
                )
            }
        }
    }
}
