/*
 * Wraps a downstream TimeDTO collector so that upstream values without time models are swapped for
 * a fallback before they are passed on; timeFlowWith uses it to build its flow.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards emitted values that carry time models; otherwise emits [defaultTime] instead.
 */
internal fun pickTimeCollector(
    collector: FlowCollector<TimeDTO?>,
    defaultTime: TimeDTO?
): FlowCollector<TimeDTO?> {
    return object : FlowCollector<TimeDTO?> {
        override suspend fun emit(
            value: TimeDTO?
        ) {
            val dto = value;
            // A null value and a value whose timeModels is null or empty both fall back to
            // defaultTime, which may itself be null.
            if (dto != null) {
                if (!dto.timeModels.isNullOrEmpty()) {
                    collector.emit(value);
                } else {
                    collector.emit(defaultTime);
                }
            } else {
                collector.emit(defaultTime);
            }
        }
    };
}
