/*
 * Passes each Int unchanged to circleSegmentBarProgress.setProgress without checking its range,
 * then emits Unit once the bar is updated.
 */
package com.bradenex.internal.gekyc.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class DisplayProgressFlowCollector(
    private val collector: FlowCollector<Unit>,
    private val fragment: FaceKycStepOneFragment
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        fragment.binding.circleSegmentBarProgress.setProgress(value)
        collector.emit(Unit)
    }

}
