/*
 * Stand-in for CameraX's camera-view transforms (androidx.camera:camera-view), which no registry this
 * build reaches serves: only the members the project calls. A transform is a matrix between two
 * coordinate spaces.
 */
package androidx.camera.view.transform

import android.graphics.Matrix
import androidx.camera.core.ImageProxy

class OutputTransform(matrix: Matrix)

class ImageProxyTransformFactory {
    fun getOutputTransform(imageProxy: ImageProxy) = OutputTransform(Matrix())
}

class CoordinateTransform(source: OutputTransform, target: OutputTransform)
