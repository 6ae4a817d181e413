/*
 * Turns each result of loading a pick-address list into one address for the wrapped collector,
 * matched by picAddressId. Failures go to the view model's error message instead.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.FlowCollector

class PickAddressTransformCollector(
    private val collector: FlowCollector<PickAddressModel?>,
    private val picAddressId: String,
    private val viewModel: XfastCreateOrderViewModel,
) : FlowCollector<Result<List<PickAddressModel>>> {

    override suspend fun emit(value: Result<List<PickAddressModel>>) {
        // Emits the matching pick address (or null if none matches)
        if (value.isSuccess) {
            // getOrNull is non-null here because isSuccess was checked; with ids A and B and
            // picAddressId B, B's model is emitted.
            collector.emit(value.getOrNull()?.firstOrNull { it.pickAddressId == picAddressId })
        }
        // A failed result emits nothing downstream; only its message reaches showMessageError.
        value.exceptionOrNull()?.let { err ->
            viewModel.showMessageError(err.message)
        }
    }
}
