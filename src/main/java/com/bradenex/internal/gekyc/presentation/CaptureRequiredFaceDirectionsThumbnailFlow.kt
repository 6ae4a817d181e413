/*
 * Exposes the thumbnail step as a flow. Collecting it collects the source through the thumbnail
 * collector, turning each item into a bitmap of the fragment's target size.
 */
package com.bradenex.internal.gekyc.presentation

class CaptureRequiredFaceDirectionsThumbnailFlow(
    private val source: kotlinx.coroutines.flow.Flow<Any>,
    private val fragment: com.bradenex.internal.gekyc.presentation.CaptureStaffFragment
) : kotlinx.coroutines.flow.Flow<android.graphics.Bitmap> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<android.graphics.Bitmap>) {
        source.collect(
            com.bradenex.internal.gekyc.presentation.CaptureRequiredFaceDirectionsThumbnailCollector(
                collector,
                fragment
            )
        )
    }
}
