/*
 * Forwards only successful delivery time results to the collector, unwrapping the TimeDTO;
 * failures are dropped without emitting or rethrowing.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO

import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeNormalResultLambda {
    suspend operator fun invoke(collector: FlowCollector<TimeDTO>, result: Result<TimeDTO>) {
        if (result.isSuccess) {
            collector.emit(result.getOrThrow())
        }
    }
}
