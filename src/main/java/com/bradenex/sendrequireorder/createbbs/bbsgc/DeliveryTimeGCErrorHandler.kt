/*
 * Takes the collector and error of a failed delivery-time flow and returns without emitting
 * anything to that collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeGCErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<TimeSelectedModel?>,
        e: Throwable
    ) {
        // Errors are ignored.
    }
}
