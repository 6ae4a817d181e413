/*
 * A flow that keeps only verifiable point models by collecting the upstream through a new
 * RoutingVerifyFilter for each collector. It adds no buffering or threading of its own.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderXfastPointModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoutingVerifyFlow constructor(
    private val upstream: Flow<GOrderXfastPointModel>
) : Flow<GOrderXfastPointModel> {

    override suspend fun collect(
        collector: FlowCollector<GOrderXfastPointModel>,
    ) {
        upstream.collect(
            RoutingVerifyFilter(collector)
        )
    }
}
