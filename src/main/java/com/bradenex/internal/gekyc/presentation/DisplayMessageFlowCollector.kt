/*
 * Shows each non-null string in textviewWarning and hides the view on null, then emits Unit once
 * the view is updated.
 */
package com.bradenex.internal.gekyc.presentation

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

internal class DisplayMessageFlowCollector(
    private val collector: FlowCollector<Unit>,
    private val fragment: FaceKycStepOneFragment
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // The text is assigned even when it is null, so a hidden warning does not keep its old
        // message.
        fragment.binding.textviewWarning.text = value
        fragment.binding.textviewWarning.isVisible = value != null
        collector.emit(Unit)
    }

}
