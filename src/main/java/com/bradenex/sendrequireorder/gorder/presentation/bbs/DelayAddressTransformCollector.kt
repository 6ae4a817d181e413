package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector

// Emits the pick address with the given id (or null if none matches); failed results emit nothing.
class DelayAddressTransformCollector(
    private val collector: FlowCollector<PickAddressModel?>,
    private val picAddressId: String
) : FlowCollector<Result<List<PickAddressModel>>> {
    override suspend fun emit(value: Result<List<PickAddressModel>>) {
        // Failures are skipped without rethrowing, so errors never reach the downstream collector.
        value.onSuccess { models ->
            collector.emit(models.firstOrNull { it.pickAddressId == picAddressId })
        }
    }
}
