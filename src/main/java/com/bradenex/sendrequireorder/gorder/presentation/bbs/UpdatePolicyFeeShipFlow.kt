/*
 * Filters a policy-history flow by a fixed flag: collecting it collects the source through
 * UpdatePolicyFeeShipCollector, so items reach the caller only when isUpdateFeeShip is true.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdatePolicyFeeShipFlow(
    private val source: Flow<GOrderHistory<PolicyModel>>,
    private val isUpdateFeeShip: Boolean
) : Flow<GOrderHistory<PolicyModel>> {
    override suspend fun collect(collector: FlowCollector<GOrderHistory<PolicyModel>>) {
        // The source still runs when the flag is false; its items are just discarded.
        source.collect(
            UpdatePolicyFeeShipCollector(
                downstream = collector,
                isUpdateFeeShip = isUpdateFeeShip
            )
        )
    }
}
