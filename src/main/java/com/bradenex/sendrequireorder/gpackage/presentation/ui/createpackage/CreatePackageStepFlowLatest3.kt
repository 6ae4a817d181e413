/*
 * Decides whether a finished package result needs a session check. Only PUSH_ORDER creations where
 * SharedPrefGChat.isShopType() is false go through checkSessionPackageFlow, and every other case
 * gets the result back unchanged.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.CreateType

import gchat.ghtk.gservice.pref.SharedPrefGChat

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class CreatePackageStepFlowLatest3(
    private val createType: CreateType,
    private val model: CreatePackageViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // This throws ClassCastException if value is not a Result, and the element type is not
        // checked at runtime.
        val result = value as Result<ResultPackageModel>
        collector.emitAll(run {
            if (createType != CreateType.SAVE_STORAGE_PKG && createType == CreateType.PUSH_ORDER && !SharedPrefGChat.isShopType())
                model.checkSessionPackageFlow(result, createType)
            else flowOf(result)
        })
    }
}
