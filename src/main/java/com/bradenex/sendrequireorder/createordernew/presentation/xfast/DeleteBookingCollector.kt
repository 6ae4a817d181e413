/*
 * Reduces each booking-deletion Result to a Boolean for the downstream collector, dropping any
 * error details.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector

class DeleteBookingCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Result<Boolean>>{
    override suspend fun emit(value: Result<Boolean>) {
        value.onSuccess {
            downstream.emit(true)
        }
        value.onFailure {
            downstream.emit(false)
        }
    }
}
