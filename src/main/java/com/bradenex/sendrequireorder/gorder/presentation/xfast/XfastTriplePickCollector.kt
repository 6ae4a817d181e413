/*
 * Turns each upstream delivery into a triple for the collector used by xfastTransform, with a flag
 * telling whether the shared pick address and this delivery's customer address both pass
 * validation.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isValidAddress3LV

import kotlinx.coroutines.flow.FlowCollector

// Maps each delivery to (id, both pick and delivery addresses are valid, delivery).
internal class XfastTriplePickCollector<T>(
    private val collector: FlowCollector<Triple<String, Boolean, GOrderDeliver>>,
    private val pickAddress: PickAddressModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if a value that is not a GOrderDeliver arrives.
        val deliver = value as GOrderDeliver
        val validPick = pickAddress.isValidAddress3LV
        val validDeliver = deliver.customer.isValidAddress3LV()
        // An invalid pick address makes the flag false for every delivery, whatever its own
        // address.
        collector.emit(
            Triple(
                deliver.uId,
                validDeliver && validPick,
                deliver
            )
        )
    }
}
