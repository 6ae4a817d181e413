/*
 * Cleanup callable that closes an ML Kit detector, removes the controller's analyzer, and unbinds
 * the camera when it is lifecycle-bound.
 */
package com.bradenex.internal.mlkitlibrary

import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import com.google.mlkit.vision.interfaces.Detector

internal class DetectCloseAction(
	private val detector: Detector<*>,
	private val cameraController: CameraController
) : () -> Unit {
	override fun invoke() {
		detector.close()
		cameraController.clearImageAnalysisAnalyzer()
		if (cameraController is LifecycleCameraController) cameraController.unbind()
	}
}
