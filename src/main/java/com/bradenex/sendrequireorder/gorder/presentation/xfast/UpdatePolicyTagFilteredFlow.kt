/*
 * Gates a flow of policy order histories on whether a separate result history reports a tag
 * change. Each collect routes the source through an UpdatePolicyTagFilteredCollector bound to that
 * result.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Filters by predicate. */
class UpdatePolicyTagFilteredFlow(
    private val source: Flow<GOrderHistory<PolicyModel>>,
    private val result: GOrderHistory<PolicyModel>,
) : Flow<GOrderHistory<PolicyModel>> {

    override suspend fun collect(
        collector: FlowCollector<GOrderHistory<PolicyModel>>,
    ) {
        // The items themselves are not tested; the check on result decides whether each item
        // reaches the collector.
        source.collect(
            UpdatePolicyTagFilteredCollector(
                collector = collector,
                result = result,
            )
        )
    }
}
