/*
 * Turns each address-list result into one emission: the address whose pickAddressId equals the
 * given id.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.FlowCollector

class DelayAddressTransformCollector(
    private val collector: FlowCollector<PickAddressModel?>,
    private val picAddressId: String
) : FlowCollector<Result<List<PickAddressModel>>> {
    /**
     * Failed results are skipped without emitting or throwing, because getOrThrow runs only after
     * the isSuccess check; with duplicate ids, find returns the first match.
     */
    override suspend fun emit(value: Result<List<PickAddressModel>>) {
        // Emits the matching address, or null when none matches
        value.takeIf { t -> t.isSuccess }?.getOrThrow()?.let { list ->
            collector.emit(list.find { it.pickAddressId == picAddressId })
        }
    }
}
