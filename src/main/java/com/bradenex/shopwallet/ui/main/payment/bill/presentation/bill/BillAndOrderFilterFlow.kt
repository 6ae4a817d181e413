/*
 * Wraps an upstream flow of payment lists so that downstream collectors never receive an empty
 * list.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeServicePayment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class BillAndOrderFilterFlow(
    private val upstream: Flow<List<FeeServicePayment>>
) : Flow<List<FeeServicePayment>> {

    override suspend fun collect(collector: FlowCollector<List<FeeServicePayment>>) {
        // Each collect call builds a fresh filtering collector, so no state is shared between
        // separate collections.
        upstream.collect(BillAndOrderFilterCollector(collector))
    }
}
