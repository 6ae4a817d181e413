/*
 * Accepts a throwable on a ShipMoneyModel collector; the empty body neither emits nor rethrows.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.shipmoney.ShipMoneyModel

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ShipMoneyModel>.ignoreShipMoneyFlowError(e: Throwable) {}
