/*
 * Casts the incoming value to String, which throws if it is null or another type, and emits every
 * ship money value that actionFlowCallDataShipMoney returns for it.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.shipmoney.ShipMoneyModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ChooseTimeFlatMapShipMoney(private val viewModel: CreatePackageViewModel) {
    suspend fun invoke(collector: FlowCollector<ShipMoneyModel?>, value: Any?) {
        val value = value as String
        collector.emitAll(viewModel.actionFlowCallDataShipMoney(value))
    }
}
