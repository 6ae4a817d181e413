package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.presentation.action.OrderMoneyAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Recalculates only the shipping fee for the position of the changed money action.
internal suspend fun FlowCollector<Any?>.emitDeliveryMoneyFeeShip(
    viewModel: GCreateXfastOrderViewModel,
    value: Any?
) {
    val action = value as OrderMoneyAction
    // A one-element list limits the recalculation to this action's position.
    emitAll(viewModel.getOnlyFeeShip(listOf(action.position)))
}
