/*
 * Wraps a delivery flow; each collect passes upstream values through a collector that forwards
 * only deliveries with a valid phone number not already in their color.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GCreateBbsOrderViewModelCheckColorPhoneFilter(
    private val upstream: Flow<GOrderDeliver>,
) : Flow<GOrderDeliver> {
    override suspend fun collect(collector: FlowCollector<GOrderDeliver>) {
        upstream.collect(GCreateBbsOrderViewModelCheckColorPhoneFilterCollector(collector))
    }
}
