/* Stand-in for CameraX's camera-view (androidx.camera:camera-view): see CameraController. */
package androidx.camera.view;

import android.content.Context;
import androidx.camera.core.NoDeviceCamera;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCameraController extends CameraController {
    public LifecycleCameraController(Context context) {
        super(context);
    }

    public void bindToLifecycle(LifecycleOwner lifecycleOwner) {
        // The owner is ignored here; only unbind clears the camera.
        camera = new NoDeviceCamera(getCameraSelector().getLensFacing());
    }

    public void unbind() {
        camera = null;
    }
}
