/*
 * A cold flow that forwards only those upstream transport lists whose size equals the number of
 * deliveries and drops the rest; each collect starts a new upstream collection.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.model.TransportModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class XfastTransportFilterFlow(
    private val upstream: Flow<List<TransportModel>>,
    private val listDeliver: List<GOrderDeliver>
) : Flow<List<TransportModel>> {
    override suspend fun collect(collector: FlowCollector<List<TransportModel>>) {
        // With 3 deliveries, a 2-element list is dropped and a 3-element list is passed on
        // unchanged.
        upstream.collect(XfastTransportFilterCollector(collector, listDeliver))
    }
}
