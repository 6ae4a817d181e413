/*
 * Checks whether the order can be saved as a draft and emits a single pair: true with empty text
 * when no problem is found, or false with the error text. An unconfirmed condition fails
 * immediately, and only the first failing deliver is reported.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.orderprocess.neworderv3.constant.OrderError
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isValid
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isValidateOrderDraft
import com.bradenex.sendrequireorder.utils.appendData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun GCreateBbsOrderViewModel.checkConditionSaveOrderFlow(isCheckCondition: Boolean): Flow<Pair<Boolean, String>> = flow {
    if (!isCheckCondition) {
        emit(Pair(false, OrderError.ERROR_CONFIRM_CONDITION.description))
        return@flow
    }
    val data = StringBuilder()
    // Type NC checks only the delivers; other types also check pickup and refuse picking for a
    // shop.
    if (isTypeNC()) {
        val deliver = deliveryState.value.firstOrNull {
            it.isValidateOrderDraft().isNotEmpty()
        }
        deliver?.let {
            // The label is 1-based: the deliver at list index 2 becomes #3.
            val index = deliveryState.value.indexOf(it) + 1
            if (isPickForShop()) {
                data.appendData("Người gửi:")
            } else {
                data.appendData("Người nhận #$index:")
            }
            data.appendData(it.isValidateOrderDraft())
        }
    } else {
        if (!isPickForShop()) {
            data.appendData(pickupState.value.isValid())
            val deliver = deliveryState.value.firstOrNull {
                it.getMessageError(context).isNotEmpty()
            }
            deliver?.let {
                val index = deliveryState.value.indexOf(it) + 1
                if (isPickForShop()) {
                    data.appendData("Người gửi:")
                } else {
                    data.appendData("Người nhận #$index:")
                }
                data.appendData(it.getMessageError(context))
            }
        } else {
            emit(Pair(false, OrderError.ERROR_SAVE_DRAFT_DELIVER_TO_SHOP.description))
            return@flow
        }
    }
    // Success is derived from the text, so any appended error makes the first value false.
    emit(Pair(data.toString().isEmpty(), data.toString()))
}
