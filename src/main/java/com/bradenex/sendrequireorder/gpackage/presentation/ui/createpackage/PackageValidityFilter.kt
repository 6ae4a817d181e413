/*
 * Lets each upstream Boolean through only when every package in the view model's current list
 * passes its isValid check, and the emitted value itself is never inspected. The loop does not
 * stop at the first failure, so each invalid package shows its own error dialog, and several
 * failures give several dialogs.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import androidx.fragment.app.FragmentActivity

import com.bradenex.sendrequireorder.gpackage.data.model.isValid
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PackageValidityFilter(
    private val upstream: Flow<Boolean>,
    private val viewModel: CreatePackageViewModel,
    private val activity: FragmentActivity
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { value ->

            var isValid = true
            // With an empty package list the loop never runs, so isValid stays true and the value
            // is emitted.
            for (packageModel in viewModel._packageStateFlow.value) {
                // isValid() returns an error message, or null/empty when the package is valid
                val invalidities = packageModel.isValid()
                if (!invalidities.isNullOrEmpty()) {
                    isValid = false
                    activity.showErrorDialog(invalidities)
                }
            }

            if (isValid) {
                collector.emit(value)
            }
        }
    }

}
