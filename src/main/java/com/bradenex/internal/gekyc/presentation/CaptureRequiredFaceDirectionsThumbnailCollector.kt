/*
 * Scales each incoming frame to the fragment's target size and passes the thumbnail on, logging
 * both sizes first.
 */
package com.bradenex.internal.gekyc.presentation

class CaptureRequiredFaceDirectionsThumbnailCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<android.graphics.Bitmap>,
    private val fragment: com.bradenex.internal.gekyc.presentation.CaptureStaffFragment
) : kotlinx.coroutines.flow.FlowCollector<Any> {
    override suspend fun emit(it: Any) {
        // Every item must be a Bitmap; anything else throws ClassCastException.
        val frameBitmap = it as android.graphics.Bitmap
        android.util.Log.e(
            "extractThumbnail",
            "extractThumbnail: ${frameBitmap.width}x${frameBitmap.height} | ${fragment.targetSize.width}x${fragment.targetSize.height}"
        )
        // extractThumbnail scales and center-crops, so a 1280x720 frame with a 480x480 target
        // keeps its middle 720x720 area, scaled down to 480x480.
        val thumbnail = android.media.ThumbnailUtils.extractThumbnail(
            frameBitmap,
            fragment.targetSize.width,
            fragment.targetSize.height,
        )

        collector.emit(
            thumbnail
        )
    }


}
