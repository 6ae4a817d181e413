/*
 * Maps each upstream Result<Boolean> to exactly one Boolean: true for success and false for
 * failure. The success value itself is ignored, so a successful false still emits true.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlinx.coroutines.flow.FlowCollector

class DeleteBookingTransformCollector<T>(private val flowCollector: FlowCollector<Boolean>) :
    FlowCollector<Result<Boolean>> {
    override suspend fun emit(value: Result<Boolean>) {
        if (value.isSuccess) {
            flowCollector.emit(true)
        }
        val exception = value.exceptionOrNull()
        if (exception != null) {
            flowCollector.emit(false)
        }
    }
}
