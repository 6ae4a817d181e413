/*
 * Checks that stopCameraController leaves a controller bound to a resumed activity's lifecycle
 * with no camera info, meaning no camera is bound any more.
 */
package com.bradenex.ktxlibrary.camera

import androidx.activity.ComponentActivity
import androidx.camera.view.LifecycleCameraController
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraUtilTest {

    @Test
    fun stoppingTheCameraControllerReleasesTheCameraItIsBoundTo() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val controller = LifecycleCameraController(activity)
        controller.bindToLifecycle(activity)

        controller.stopCameraController()

        assertNull(controller.cameraInfo)
    }
}
