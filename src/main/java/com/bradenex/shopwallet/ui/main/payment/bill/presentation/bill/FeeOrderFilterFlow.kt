/*
 * When collected, collects the wrapped flow through a FeeOrderFilterCollector, so empty lists from
 * upstream are dropped and all others pass through unchanged.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeServicePayment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FeeOrderFilterFlow(
    private val flow: Flow<List<FeeServicePayment>>,
) :
    Flow<List<FeeServicePayment>> {
    override suspend fun collect(collector: FlowCollector<List<FeeServicePayment>>) {
        flow.collect(FeeOrderFilterCollector(collector))
    }

}
