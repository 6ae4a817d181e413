/*
 * Turns an edit-change event into emissions on a FlowCollector<Any>. A customer-tel change
 * searches old packages by that phone, passes the results through XfastEdtChangeTransform and then
 * EdtChangeFilterFlow, and emits only the true results. A name change completes without emitting
 * anything.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.createordernew.presentation.action.XfastEdtChangeState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Suspends until the selected flow completes, because emitAll collects it fully before returning.
 */
internal suspend fun FlowCollector<Any>.emitEdtChange(
    model: XfastCreateOrderViewModel,
    data: XfastEdtChangeState
) {
    when (data) {
        is XfastEdtChangeState.OnChangeCustomerTel -> {
            // Tìm đơn cũ theo SĐT → transform sang Boolean → chỉ giữ giá trị true.
            EdtChangeFilterFlow(
                XfastEdtChangeTransform(
                    upstream = model.searchOldPkgByTelFlow(data.phone)
                        .onStart { },
                    state = data,
                    model = model,
                )
            ).onCompletion {
            }.also { emitAll(it) }
        }
        is XfastEdtChangeState.OnChangeCustomerName -> emitAll(flowOf<Boolean>())
    }
}
