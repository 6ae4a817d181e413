/*
 * Wraps a collector and forwards values only when the policy history captured at construction
 * reports a tag change.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isChangeTag

import kotlinx.coroutines.flow.FlowCollector

class UpdatePolicyTagCollector<T>(
    private val downstream: FlowCollector<T>,
    private val result: GOrderHistory<PolicyModel>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The check reads the stored result, not value, so either every item passes or none does.
        if (result.isChangeTag()) {
            downstream.emit(value)
        }
    }
}
