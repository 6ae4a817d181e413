package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.shipmoney.ShipMoneyModel

import kotlinx.coroutines.flow.FlowCollector

class ChooseTimeCatchShipMoney {
    /**
     * Nothing is emitted or rethrown, so the flow ends normally without a value.
     */
    suspend fun invoke(collector: FlowCollector<ShipMoneyModel?>, e: Throwable) {
        // Errors while loading the ship money are ignored
    }
}
