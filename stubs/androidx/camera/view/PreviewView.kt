/*
 * Stand-in for CameraX's camera-view (androidx.camera:camera-view), which no registry this build
 * reaches serves: only the members the project calls. An empty view: no camera frame is drawn.
 */
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.Preview
import androidx.camera.core.ViewPort
import androidx.camera.view.transform.OutputTransform

class PreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var controller: CameraController? = null

    val surfaceProvider: Preview.SurfaceProvider = Preview.SurfaceProvider { }

    val meteringPointFactory: MeteringPointFactory = MeteringPointFactory()

    /** Null until the view is laid out, as with CameraX. */
    val viewPort: ViewPort?
        get() = if (width > 0 && height > 0) ViewPort(android.util.Rational(width, height), display?.rotation ?: 0) else null

    /** Null while no preview is shown, which is always here. */
    val outputTransform: OutputTransform?
        get() = null
}
