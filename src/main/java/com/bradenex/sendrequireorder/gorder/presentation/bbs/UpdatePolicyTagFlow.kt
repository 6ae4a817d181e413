/*
 * Gates a policy-history flow on a tag change in a given result: collection runs the source
 * through UpdatePolicyTagCollector, so all items pass when result.isChangeTag() holds and none
 * pass otherwise.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdatePolicyTagFlow(
    private val source: Flow<GOrderHistory<PolicyModel>>,
    private val result: GOrderHistory<PolicyModel>
) : Flow<GOrderHistory<PolicyModel>> {

    override suspend fun collect(
        collector: FlowCollector<GOrderHistory<PolicyModel>>
    ) = source.collect(
        UpdatePolicyTagCollector(collector, result)
    )
}
