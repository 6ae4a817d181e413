/*
 * Wraps a downstream collector and forwards each value only when the fixed result history reports
 * a tag change through isChangeTag.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isChangeTag

import kotlinx.coroutines.flow.FlowCollector

/** Forwards the value only when the predicate matches. */
class UpdatePolicyTagFilteredCollector<T>(
    private val collector: FlowCollector<T>,
    private val result: GOrderHistory<PolicyModel>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The emitted value is never inspected, so for a given result every item is treated alike.
        if (result.isChangeTag()) {
            collector.emit(value)
        }
    }
}
