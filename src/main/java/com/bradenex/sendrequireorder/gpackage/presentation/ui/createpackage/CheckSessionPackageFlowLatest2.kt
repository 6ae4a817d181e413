/*
 * Re-checks the draft session only when the previous result fails isSuccessAll. Otherwise it
 * re-emits that result unchanged, so the collector gets either one value or the whole stream from
 * the check.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.isSuccessAll
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.CreateType

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class CheckSessionPackageFlowLatest2(
    private val model: CreatePackageViewModel,
    private val createType: CreateType
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val valueCheck = value as Result<ResultPackageModel>
        collector.emitAll(
            if (valueCheck.isSuccessAll()) flowOf(valueCheck) else {
                delay(1000)
                model.checkSessionPackageDraft(valueCheck.getOrNull()?.sessionId.toString(), createType)
            }
        )
    }
}
