/*
 * Builds a cold flow that relays the upstream times, replacing each one without time models with
 * the given time.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun timeFlowWith(upstream: Flow<TimeDTO?>, time: TimeDTO?): Flow<TimeDTO?> {
    return flow {
        upstream.collect(pickTimeCollector(this, time))
    };
}
