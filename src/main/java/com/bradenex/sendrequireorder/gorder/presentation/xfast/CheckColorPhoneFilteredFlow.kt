/*
 * Exposes an untyped upstream flow as a flow of deliveries, keeping only those whose phone passes
 * the color filter.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CheckColorPhoneFilteredFlow(
    private val flow: Flow<Any>,

    ) : Flow<GOrderDeliver> {
    override suspend fun collect(collector: FlowCollector<GOrderDeliver>) {
        // Each collect starts a new upstream collection, and any item that is not a GOrderDeliver
        // throws ClassCastException in the wrapping collector's cast.
        flow.collect(
            CheckColorPhoneFilterCollector(
                collector,
            )
        )
    }
}
