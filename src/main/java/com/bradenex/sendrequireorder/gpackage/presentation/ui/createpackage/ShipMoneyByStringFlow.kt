/*
 * Reacts to a String by re-emitting the view model's ship-money flow built from that string rather
 * than from the stored pick address.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ShipMoneyByStringFlow(
    private val model: CreatePackageViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Any>, value: Any?) {
        // Throws unless value is a String.
        value as String
        collector.emitAll(
            model.actionFlowCallDataShipMoney(
                value
            )
        )
    }
}
