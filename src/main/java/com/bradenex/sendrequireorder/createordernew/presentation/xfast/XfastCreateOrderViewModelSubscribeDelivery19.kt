package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastDelivery
import com.bradenex.sendrequireorder.createordernew.presentation.action.XfastDeliverActionState

internal class XfastCreateOrderViewModelSubscribeDelivery19(
  private val item: MutableList<XfastDelivery>,
  private val state: XfastDeliverActionState,
  private val xfastDelivery: XfastDelivery,
  private val viewModel: XfastCreateOrderViewModel
) {
  /**
   * Publishes customer names looked up by phone number. The map's keys are phone numbers and its
   * values are names.
   */
  suspend fun invoke(it: Map<String, String>) {
    // The acted-on row's name is cleared first, so it ends up null unless its phone is a key in
    // the map.
    item[state.position] =
              xfastDelivery.copy(
                  orderDelivery = xfastDelivery.orderDelivery.copy(customerName = null),
                )
          // Each row whose phone is a key gets that key's value as its name. For example, with the
          // map {"A": "B"}, a row with phone "A" gets the name "B" and other rows keep theirs.
          // Setting by index does not change the list's size, so the iteration stays valid.
          item.forEachIndexed { index, delivery ->
            if (delivery.orderDelivery.customer.customerTel in it) {
              item[index] =
                  delivery.copy(
                    orderDelivery =
                        delivery.orderDelivery.copy(customerName = it[delivery.orderDelivery.customer.customerTel]),
                  )
            }
          }
          // The edited list is published once, after every row has been checked.
          viewModel.updateListDelivery(item)
  }
}
