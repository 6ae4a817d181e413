/*
 * Maps one customer-delivery event, paired with the current pick point, to a flow that is drained
 * into the collector. Selecting an address logs the popup button and recalculates times and fees
 * along one of three view-model paths, but only when the address at the event's position changed.
 * Other actions either emit a single null or forward a view-model check for the position.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverCustomerAction
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverCustomerActionType
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isChangeAddress
import com.bradenex.shoplogs.constant.ButtonConstant
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

inline class DeliveryCustomerFlatMapLatest(private val viewModel: GCreateBbsOrderViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val (deliverCustomerAction, pickPoint) = value as Pair<DeliverCustomerAction, *>
        collector.emitAll(when (deliverCustomerAction.action) {
            DeliverCustomerActionType.SELECT_DELIVER_ADDRESS -> {

                viewModel.setLogAction("", null, null, ButtonConstant.SHOW_POPUP_ADDRESS_END)

                // The second pair element is cast to an order history of deliver lists. If the
                // address at this position is unchanged, nothing is recalculated and a single null
                // is emitted.
                if (((pickPoint as GOrderHistory<List<GOrderDeliver>>).isChangeAddress(deliverCustomerAction.position))) {
                    // For shop pick-up, a map point refresh is requested before times and fees are
                    // fetched with false.
                    if (viewModel.isPickForShop()) {
                        viewModel._isUpdatePointMap.tryEmit(true)
                        viewModel.getPickTimeDeliveryTimeAndFeeShipGC(false)
                    } else {
                        if (viewModel.isTypeNC()) viewModel.getPickTimeDeliveryTimeAndFeeShipNC()
                        else with(viewModel) { updateDeliveryGC(getPickAddress(), getPickTime(), deliverCustomerAction.position) }
                    }
                } else flowOf(null)
            }
            DeliverCustomerActionType.SELECT_COLOR_PHONE -> flowOf(null)
            DeliverCustomerActionType.CLICK_SEARCH_SORT_TEL -> viewModel.checkColorAndDeliverWithPosition(deliverCustomerAction.position)
            DeliverCustomerActionType.SELECT_DELIVERY_OFFICE -> flowOf(null)
            DeliverCustomerActionType.REMOVE_CUSTOMER -> if (viewModel.isTypeNC()) viewModel.getPickTimeDeliveryTimeAndFeeShipNC()
            else flowOf(null)
        })
    }
}
