/*
 * Gates a flow of policy order histories on a boolean fixed at construction. Each collect runs the
 * source through an UpdatePolicyFilteredCollector, so a false flag gives a flow that completes
 * without emitting.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Filters by predicate. */
class UpdatePolicyFilteredFlow(
    private val source: Flow<GOrderHistory<PolicyModel>>,
    private val isUpdateFeeShip: Boolean,
) : Flow<GOrderHistory<PolicyModel>> {

    override suspend fun collect(
        collector: FlowCollector<GOrderHistory<PolicyModel>>,
    ) {
        // The source is still collected in full when the flag is false; only its emissions are
        // discarded.
        source.collect(
            UpdatePolicyFilteredCollector(
                collector = collector,
                isUpdateFeeShip = isUpdateFeeShip,
            )
        )
    }
}
