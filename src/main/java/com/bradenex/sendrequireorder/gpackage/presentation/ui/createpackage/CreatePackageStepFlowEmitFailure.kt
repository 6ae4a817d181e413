/*
 * Emits one failed Result that carries a new Throwable with no message, for callers that need a
 * failure value without a real error.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel

import kotlinx.coroutines.flow.FlowCollector

internal class CreatePackageStepFlowEmitFailure {
    suspend fun invoke(collector: FlowCollector<Result<ResultPackageModel>>) {
        val throwable = Throwable()
        collector.emit(Result.failure(throwable))
    }
}
