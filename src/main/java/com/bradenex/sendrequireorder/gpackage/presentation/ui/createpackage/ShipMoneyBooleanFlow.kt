/*
 * Reacts to a Boolean by re-emitting the view model's ship-money flow for the pick address id,
 * read at the moment of the call.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ShipMoneyBooleanFlow(
    private val model: CreatePackageViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Any>, value: Any?) {
        value as Boolean
        // A null pick address id is passed on as an empty string.
        collector.emitAll(
            model.actionFlowCallDataShipMoney(
                picAddressId = model._pickAddressStateFlow.value.pickAddressId.orEmpty()
            )
        )
    }
}
