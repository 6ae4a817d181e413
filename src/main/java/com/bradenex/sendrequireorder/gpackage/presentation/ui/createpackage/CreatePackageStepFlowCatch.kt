/*
 * Turns a caught Throwable into a failed Result and emits it, so the result flow delivers a value
 * instead of throwing.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel

import kotlinx.coroutines.flow.FlowCollector

internal class CreatePackageStepFlowCatch {
    suspend fun invoke(collector: FlowCollector<Result<ResultPackageModel>>, e: Throwable) {
        collector.emit(Result.failure(e))
    }
}
