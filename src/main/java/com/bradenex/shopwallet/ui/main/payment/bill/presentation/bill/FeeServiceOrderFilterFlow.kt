/*
 * Exposes a string flow with empty values removed, by collecting the wrapped flow through a
 * FeeServiceOrderFilterCollector.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeServiceOrderFilterFlow(private val flow: Flow<String>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // The upstream flow is collected again for every downstream collect call.
        flow.collect(
            FeeServiceOrderFilterCollector(
                collector
            )
        )
    }
}
