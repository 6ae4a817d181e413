/*
 * For each CameraConfig received, builds a GCameraX bound to the fragment's view lifecycle and
 * preview view, clears isLoading, then emits Unit downstream.
 */
package com.bradenex.internal.gekyc.presentation

import com.bradenex.internal.gcamera.CameraConfig
import com.bradenex.internal.gcamera.GCameraX
import kotlinx.coroutines.flow.FlowCollector

internal class PreviewStartCollector(
    private val collector: FlowCollector<Unit>,
    private val fragment: CaptureStaffFragment
) : FlowCollector<CameraConfig> {

    override suspend fun emit(cameraConfig: CameraConfig) {
        fragment.gCamera = GCameraX(
            context = fragment.requireContext(),
            lifecycleOwner = fragment.viewLifecycleOwner,
            previewView = fragment.binding.previewView,
            cameraConfig = cameraConfig
        )
        fragment.isLoading.value = false
        // Emitting last means downstream code runs only after gCamera is assigned and loading has
        // ended.
        collector.emit(Unit)
    }
}
