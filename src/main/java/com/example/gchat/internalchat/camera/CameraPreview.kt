/*
 * Wraps one android.hardware.Camera for a capture screen: the constructor opens the front-facing
 * camera, setPreview attaches a SurfaceHolder, and startCameraPreview then applies the focus mode,
 * display orientation and preview size before starting the preview. switchCamera releases the open
 * camera, toggles the facing id stored in cameraConfigure, reopens it on the same holder and
 * restarts the preview. captureImage picks a picture size from the preview size and takes one
 * picture. The callback rotates the decoded bitmap and posts it to handler as a
 * MESSENGER_GET_BITMAP message. safeToTakePicture allows one capture per preview start.
 */
package com.example.gchat.internalchat.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.os.Handler
import android.os.Message
import android.view.Display
import android.view.SurfaceHolder

class CameraPreview(val handler: Handler, val display: Display,
                    var width: Int, var height: Int) {

    var camera: Camera? = null
    /**
     * Set and read only by the caller; nothing in this class reads it.
     */
    var isInit = false

    private var cameraPreviewSize: Camera.Size? = null
    private var cameraPictureSize: Camera.Size? = null
    private var holder: SurfaceHolder? = null
    private var cameraConfigure: CameraConfigure
    private var orientation: Float = 0.0f
    /**
     * True only after startPreview and false again after takePicture, so extra captureImage calls
     * are ignored until the preview restarts.
     */
    private var safeToTakePicture = false

    init {
        cameraConfigure = CameraConfigure(
            Camera.CameraInfo.CAMERA_FACING_FRONT, Camera.Parameters.FOCUS_MODE_AUTO,
            Camera.Parameters.FLASH_MODE_OFF, 90f
        )
        camera = CameraUtil.getInstanceCamera(Camera.CameraInfo.CAMERA_FACING_FRONT)
    }

    fun setPreview(holder: SurfaceHolder) {
        this.holder = holder
        camera?.setPreviewDisplay(holder)
    }

    /**
     * Returns the first entry of the supported preview sizes list with no ranking, or null when no
     * camera is open.
     */
    fun getBestPreviewSize(): Camera.Size? {
        return camera?.parameters?.supportedPreviewSizes?.get(0)
    }

    fun startCameraPreview() {
        if (camera == null) return
        setCamFocusMode()
        camera?.setDisplayOrientation(cameraConfigure.orientation.toInt())
        // The early return above keeps this from throwing on a missing camera.
        val param = camera!!.parameters
        cameraPreviewSize = getBestPreviewSize()
        // Falls back to the surface width and height given to the constructor when no supported
        // size was found.
        param.setPreviewSize(
            cameraPreviewSize?.width ?: width,
            cameraPreviewSize?.height ?: height
        )
        camera?.parameters = param
        camera?.startPreview()
        safeToTakePicture = true
    }

    fun switchCamera() {
        camera?.stopPreview()
        // release the current camera before opening the other one
        camera?.release()
        //swap the id of the camera to be used
        if (cameraConfigure.cameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {
            cameraConfigure.cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT
            orientation = 270f
        } else {
            cameraConfigure.cameraId = Camera.CameraInfo.CAMERA_FACING_BACK
            orientation = 90f
        }
        camera = CameraUtil.getInstanceCamera(cameraConfigure.cameraId)
        // The orientation is recomputed for the new camera id from the display, and
        // startCameraPreview applies it again.
        cameraConfigure.orientation = CameraUtil.orientationCamera(display, cameraConfigure.cameraId)
        camera?.setDisplayOrientation(cameraConfigure.orientation.toInt())
        camera?.setPreviewDisplay(holder)
        startCameraPreview()
    }

    fun captureImage() {
        if (safeToTakePicture) {
            val param = camera!!.parameters
            val sizes = param.supportedPictureSizes
            // For a 1280x720 preview and supported sizes 1920x1080, 1280x720, 640x360, the first
            // size whose height is at most 720 is at index 1, so index 2 (640x360) is returned.
            // The method steps one past the first fit whenever a later entry exists.
            val size = getSizeCapture(sizes)
            param.setPictureSize(size.width, size.height)
            camera?.parameters = param
            camera?.takePicture(null, null, pictureCallback)
            safeToTakePicture = false
        }
    }

    fun stopCameraPreview() {
        camera?.stopPreview()
    }

    // 1. Handle take picture
    private val pictureCallback = Camera.PictureCallback { bs, camera ->
        stopCameraPreview()
        // The picture bytes are decoded in full, and the preview has already been stopped.
        val bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.size)
        val messenger: Message
        val bp: Bitmap
        // Front-camera pictures get flipY of -1 and back-camera pictures get 1, both with the
        // current configured orientation.
        if (cameraConfigure.cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            bp = bitmap.rotation(cameraConfigure.orientation, flipX = 1F, flipY = -1f)
        } else {
            bp = bitmap.rotation(cameraConfigure.orientation, flipX = 1F, flipY = 1f)
        }
        messenger = Message()
        messenger.what = CameraPreviewActivity.MESSENGER_GET_BITMAP
        messenger.obj = bp
        handler.sendMessage(messenger)
    }

    // 2. Set Camera Parameters (FocusMode)
    private fun setCamFocusMode() {
        // Stops the preview before changing parameters. It prefers continuous-picture focus, then
        // auto, and leaves the mode unchanged if neither is supported.
        if (camera == null) return
        stopCameraPreview()
        val params = camera!!.parameters
        val focusModes = params.supportedFocusModes
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            params.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
        }
        camera!!.parameters = params
    }

    private fun getSizeCapture(supportedPictureSizes: List<Camera.Size>): Camera.Size {
        val minPicSizes = ArrayList<Camera.Size>()
        var capturePicSize = supportedPictureSizes
        //keep the sizes with the same aspect ratio as the preview
        for (size in supportedPictureSizes) {
            // Sizes are kept only when their width/height float ratio exactly equals the preview
            // ratio. Without a preview size, the ratio falls back to 720/1280.
            val f = size.width / size.height.toFloat()
            if (f == (cameraPreviewSize?.width ?: 720).toFloat() / (cameraPreviewSize?.height ?: 1280)) {
                minPicSizes.add(size)
            }
        }
        // If no size matches the ratio, the full supported list is searched instead.
        if (!minPicSizes.isEmpty()) capturePicSize = minPicSizes
        var idx = 0
        for (i in capturePicSize.indices) {
            val h = capturePicSize[i].height
            // If no height fits, idx stays 0 and the second entry is returned when there is one.
            if (h <= (cameraPreviewSize?.height ?: 720)) {
                idx = i
                break
            }
        }
        if ((idx + 1) == capturePicSize.size) return capturePicSize[idx]
        else return capturePicSize[idx + 1]
    }


}
