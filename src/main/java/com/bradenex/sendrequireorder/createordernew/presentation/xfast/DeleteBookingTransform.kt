/*
 * Collects a flow of deletion Results through DeleteBookingCollector, so the caller's collector
 * receives only true or false.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun transformDeleteBooking(
    flow: Flow<Result<Boolean>>,
    collector: FlowCollector<Boolean>
){
    flow.collect(
        DeleteBookingCollector(
            downstream = collector
        )
    )
}
