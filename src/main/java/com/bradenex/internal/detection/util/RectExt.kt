/*
 * Builds a CameraX coordinate transform from the analysis frame to the preview view's output, then
 * returns the receiver rectangle itself.
 */
package com.bradenex.internal.detection.util

import android.graphics.Rect
import androidx.camera.core.ImageProxy
import androidx.camera.view.PreviewView
import androidx.camera.view.transform.CoordinateTransform
import androidx.camera.view.transform.ImageProxyTransformFactory

fun Rect.transform(imageProxy: ImageProxy, previewView: PreviewView): Rect {
    val factory = ImageProxyTransformFactory()
    // The !! throws if the preview view has no output transform yet.
    CoordinateTransform(factory.getOutputTransform(imageProxy), previewView.outputTransform!!).run {
    }
    return this
}
