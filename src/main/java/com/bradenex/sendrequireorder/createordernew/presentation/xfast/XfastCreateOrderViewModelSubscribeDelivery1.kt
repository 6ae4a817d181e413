/*
 * Routes one delivery-row action to the view model and streams the resulting flow into the
 * collector. The row is read from a copy of the current delivery list. Each action type picks a
 * view-model flow, and emitAll forwards that flow's values until it completes. Action types with
 * no branch emit a single true.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastPickup
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastServiceType
import com.bradenex.sendrequireorder.createordernew.presentation.action.XfastDeliverActionState
import com.bradenex.sendrequireorder.createordernew.presentation.action.XfastDeliverActionType

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

internal class XfastCreateOrderViewModelSubscribeDelivery1(
  private val viewModel: XfastCreateOrderViewModel
) {
  suspend fun invoke(collector: FlowCollector<Any?>, it: XfastDeliverActionState) {
    // The copy lets the branches edit rows without touching the state's list until
    // updateListDelivery publishes it.
    val item = viewModel.xfastDeliveryState.value.toMutableList()
        // it.position must be a valid index into the delivery list, or this throws.
        val xfastDelivery = item[it.position]
        collector.emitAll(when (it.action) {
          XfastDeliverActionType.SELECT_WORK_SHIFT -> {
            if (viewModel.mServiceType == XfastServiceType.XFAST_NOW) {
              // The cast throws if the pickup state holds null or some other type.
              viewModel.showPickAndDeliveryTimeXfastNow(
                it.view?.context,
                viewModel.xfastPickupState.value as XfastPickup,
                it.position,
              )
            } else {
              viewModel.showDeliveryTimeXfast(it.view?.context, it.position, it.anchorPoint)
            }
          }
          XfastDeliverActionType.ADD_CUSTOMER -> {
            // ADD_CUSTOMER toggles the phone-input row. Closing it updates the list at once and
            // emits a single null.
            if (xfastDelivery.isShowInputPhone) {
              item[it.position] = xfastDelivery.copy(isShowInputPhone =  false)
              viewModel.updateListDelivery(item)
              flowOf(null)
            } else {
              item[it.position] = xfastDelivery.copy(isShowInputPhone =  true)
              // Opening waits on checkPointError, and the list is published on each value it
              // emits. If that flow emits nothing, the row stays closed.
              viewModel.checkPointError().onEach {
                viewModel.updateListDelivery(item)
              }
            }
          }
          // These three actions share one branch and reload the delivery at this position from the
          // current pick address and time.
          XfastDeliverActionType.CLICK_SEARCH_SORT_TEL,
          XfastDeliverActionType.CLICK_SEARCH_CUSTOMER,
          XfastDeliverActionType.SELECT_DELIVER_ADDRESS -> {
            viewModel.updateDelivery(viewModel.getPickAddress(), viewModel.getPickTime(), it.position)
          }
          XfastDeliverActionType.SHOW_PRODUCTS_POPUP -> {
            viewModel.getFeeShipXfast(it.position, viewModel.getPickAddress(), viewModel.getTags())
          }
          XfastDeliverActionType.SELECT_EDIT_DELIVERY_ADDRESS -> {
            viewModel.getDeliveryTimeAndShipWithPositionXfast(
              viewModel.getPickAddress(),
              viewModel.getPickTime(),
              it.position,
            )
          }
          else -> flowOf(true)
        })
  }
}
