/*
 * Maps each Boolean to a progressHUD call, show for true and dismiss for false, and forwards
 * whatever that call returns downstream, hence the Any? element type.
 */
package com.bradenex.internal.gekyc.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class DisplayLoadingFlowCollector(
    private val collector: FlowCollector<Any?>,
    private val fragment: FaceKycStepOneFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) = collector.emit(
        when (value) {
            true -> fragment.progressHUD.show()
            false -> fragment.progressHUD.dismiss()
        }
    )

}
