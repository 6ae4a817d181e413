/*
 * Follows the same path as ShipMoneyBooleanFlow: a Boolean triggers re-emission of the ship-money
 * flow for the pick address id currently in the view model.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ShipMoneyFlagFlow(
    private val model: CreatePackageViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<Any>, value: Any?) {
        // Throws unless value is a Boolean; whether it is true or false does not change the
        // request.
        value as Boolean
        collector.emitAll(
            model.actionFlowCallDataShipMoney(
                picAddressId = model._pickAddressStateFlow.value.pickAddressId.orEmpty()
            )
        )
    }
}
