/*
 * Connects a flow of image pairs to the save collector, so each pair is written to storage and
 * reported to the parent fragment. One Unit per pair goes on downstream.
 */
package com.bradenex.internal.gekyc.presentation

class CaptureRequiredFaceDirectionsSaveStaffIdentityFlow(
    private val source: kotlinx.coroutines.flow.Flow<Pair<android.graphics.Bitmap, android.graphics.Bitmap>>,
    private val fragment: com.bradenex.internal.gekyc.presentation.CaptureStaffFragment
) : kotlinx.coroutines.flow.Flow<Unit> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Unit>) {
        source.collect(
            com.bradenex.internal.gekyc.presentation.CaptureRequiredFaceDirectionsSaveStaffIdentityCollector(
                collector,
                fragment
            )
        )
    }
}
