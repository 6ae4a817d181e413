/*
 * Waits one second, then streams every value of the draft-session check for the previous step's
 * session id into the caller's collector.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.CreateType

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class CheckSessionPackageFlowLatest1(
    private val model: CreatePackageViewModel,
    private val createType: CreateType
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // kiểm tra tồn tại sessionId ở step trước đó
        val valueCheck = value as Result<ResultPackageModel>
        delay(1000)
        collector.emitAll(
            model.checkSessionPackageDraft(
                valueCheck.getOrNull()?.sessionId.toString(), createType
            )
        )
    }
}
