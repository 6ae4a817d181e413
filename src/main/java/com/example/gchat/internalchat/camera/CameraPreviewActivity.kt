/*
 * Hosts a SurfaceView camera preview and, after a capture, a still view of the picture with apply
 * and cancel buttons. Each surfaceChanged releases any open camera, builds a new CameraPreview
 * sized to the surface and starts the preview on the holder. The capture button calls
 * captureImage. The bitmap comes back through the main-looper handleCapture message, and
 * showPreview swaps the live controls for the image view. Apply writes the bitmap to a .png in
 * external storage and returns that path as the result Intent data. onPause stops the preview,
 * onResume restarts it, and onDestroy releases the camera.
 */
package com.example.gchat.internalchat.camera

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.example.gchat.R
import java.io.File

class CameraPreviewActivity : AppCompatActivity() {

    //Handle
    private var handleCapture: Handler? = null
    companion object {
        const val MESSENGER_GET_BITMAP = 1
    }

    //Init View
    private var holder: SurfaceHolder? = null
    /**
     * Null until a picture arrives through handleCapture.
     */
    private var bitmap: Bitmap? = null
    private var cameraPreview: CameraPreview? = null

    private val callback: SurfaceHolder.Callback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {}
        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            // The old camera must be released before the CameraPreview constructor opens the front
            // camera again.
            cameraPreview?.camera?.release()
            cameraPreview = CameraPreview(handleCapture!!, windowManager.defaultDisplay, width, height)
            // A freshly built instance always has isInit false, so updateView runs on every
            // surfaceChanged.
            if (cameraPreview != null && !cameraPreview!!.isInit) {
                updateView(width, height)
                cameraPreview?.isInit = true
            }
            cameraPreview?.setPreview(holder)
            cameraPreview?.startCameraPreview()
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //set background status bar == black color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.BLACK
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_preview)
        initView()
    }
    override fun onResume() {
        super.onResume()
        // Restarts only after surfaceChanged has built a preview, and only while the live surface
        // is shown. It calls the camera directly, so the focus and size set earlier are left as
        // they were.
        if (cameraPreview != null && cameraPreview!!.isInit) {
            val sfCamera = findViewById<View>(R.id.sfCamera) as SurfaceView
            if (sfCamera.visibility == View.VISIBLE) {
                cameraPreview?.camera?.setPreviewDisplay(holder)
                cameraPreview?.camera?.startPreview()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        val sfCamera = findViewById<View>(R.id.sfCamera) as SurfaceView
        // Once a picture is shown the surface is GONE, and the picture callback has already
        // stopped the preview.
        if (sfCamera.visibility == View.VISIBLE) {
            cameraPreview?.stopCameraPreview()
        }
    }

    override fun onDestroy() {
        cameraPreview?.camera?.release()
        super.onDestroy()
    }

    private fun initView() {
        // Bound to the main looper, so showPreview updates views on the UI thread even though the
        // picture callback posts the message.
        handleCapture = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == MESSENGER_GET_BITMAP) {
                    bitmap = msg.obj as Bitmap
                    showPreview()
                }
            }
        }
        // Init Surface View
        val sfCamera = findViewById<View>(R.id.sfCamera) as SurfaceView
        holder = sfCamera.holder
        holder!!.addCallback(callback)
        holder!!.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)

        // Control
        findViewById<ImageView>(R.id.ivCapture).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                cameraPreview?.captureImage()
            }
        })
        findViewById<ImageView>(R.id.ivSwitchCamera).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                cameraPreview?.switchCamera()
            }
        })
        findViewById<ImageView>(R.id.ivCancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        findViewById<ImageView>(R.id.ivApply).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The file name is the current time in milliseconds, which gives each apply a new
                // file in the external storage root.
                val file = File(
                    Environment.getExternalStorageDirectory(),
                    System.currentTimeMillis().toString() + ".png"
                )
                // When no bitmap exists, no file is written, but the path is still returned with
                // RESULT_OK.
                if (bitmap != null) {
                    bitmap?.saveToFile(file.absolutePath)
                }
                val result = Intent()
                // Parsing a plain path gives a Uri with no scheme, holding just the absolute path.
                result.data = Uri.parse(file.absolutePath)
                setResult(RESULT_OK, result)
                finish()
            }
        })
    }

    private fun updateView(width: Int, height: Int) {
        val size = cameraPreview?.getBestPreviewSize()
        if (size != null) {
            // Preview sizes are in landscape, so the height is scaled from the preview's
            // width/height ratio. For example, a 1920x1080 preview on a 720-wide surface gives
            // 1920*720/1080 = 1280.
            val h = ((size.width * width).toFloat() / size.height).toInt()
            //set layout: width & height
            val layoutParams: ViewGroup.LayoutParams =
                findViewById<View>(R.id.sfCamera).layoutParams
            layoutParams.width = width
            layoutParams.height = h
            // The same LayoutParams object is given to both views, so the still image takes the
            // preview's exact size.
            findViewById<View>(R.id.ivPreview).setLayoutParams(layoutParams)
            findViewById<View>(R.id.sfCamera).setLayoutParams(layoutParams)
        }
    }

    private fun showPreview() {
        // Nothing in this class switches back to the live preview after this; the user can only
        // apply or cancel.
        findViewById<View>(R.id.sfCamera).visibility = View.GONE
        findViewById<View>(R.id.ivCapture).visibility = View.GONE
        findViewById<View>(R.id.ivSwitchCamera).visibility = View.GONE
        findViewById<View>(R.id.ivPreview).visibility = View.VISIBLE
        findViewById<View>(R.id.ivApply).visibility = View.VISIBLE
        findViewById<View>(R.id.ivCancel).visibility = View.VISIBLE

        //set bitmap for preview image view
        (findViewById<View>(R.id.ivPreview) as ImageView).setImageBitmap(bitmap)
    }
}
