/*
 * Gates add-package actions on the view model's condition flag: when the flag is false, an error
 * dialog is shown through the action's context and the action is dropped; when it is true, the
 * action goes downstream.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.AddPackageActionState
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog

import kotlinx.coroutines.flow.FlowCollector

internal class SetupObserversFilter3Collector<T>(
    private val downstream: FlowCollector<T>,
    private val props: CreatePackageViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val addPackageActionState = value as AddPackageActionState
        if (!props._isCheckConditionStateFlow.value) {
            addPackageActionState.context.showErrorDialog(
                addPackageActionState.context.getString(
                    R.string.valid_condition_order
                )
            )
        }
        // An accepted action reaches downstream with no dialog shown.
        if (props._isCheckConditionStateFlow.value) {
            downstream.emit(value)
        }
    }
}
