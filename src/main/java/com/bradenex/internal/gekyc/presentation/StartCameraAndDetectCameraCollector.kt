/*
 * Acts as the last stage of the camera-start chain. Each CameraConfig it receives becomes a new
 * GCameraController bound to the fragment's view lifecycle and preview view; then loading is
 * cleared and Unit is emitted downstream.
 */
package com.bradenex.internal.gekyc.presentation

import com.bradenex.internal.gcamera.CameraConfig
import com.bradenex.internal.gcamera.GCameraController
import kotlinx.coroutines.flow.FlowCollector

internal class StartCameraAndDetectCameraCollector(
    private val collector: FlowCollector<Unit>,
    private val fragment: FaceKycStepOneFragment
) : FlowCollector<CameraConfig> {
    override suspend fun emit(value: CameraConfig) {
        // gCamera is assigned first, so once it is non-null the filter stage drops any later
        // triggers.
        fragment.gCamera =
            GCameraController(
                context = fragment.requireContext(),
                lifecycleOwner = fragment.viewLifecycleOwner,
                previewView = fragment.binding.previewView,
                cameraConfig = value
            )
        fragment.isLoading.value = false
        collector.emit(Unit)
    }

}
