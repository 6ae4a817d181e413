/*
 * A two-state capture loop: face starts at FRONT, and each successful shot either moves it to BACK
 * and refreshes the guide text, or, on BACK, ends the activity. The capturing flag blocks a second
 * shot while one is still being written. A failure leaves face unchanged, so the next tap retakes
 * the same side into the same file.
 */
package com.bradenex.internal.autocapture

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageCapture
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.lifecycle.lifecycleScope
import com.bradenex.internal.gekyc.R
import com.bradenex.internal.gcamera.takePictureUri
import kotlinx.coroutines.launch
import java.io.File

/**
 * Photographs the identity card: first the front, then the back. The pictures are saved in filesDir
 * as CardImage.FRONT_CARD_IMAGE and CardImage.BACK_CARD_IMAGE, where the eKYC and forgotten-password
 * screens read them; the result is RESULT_OK once both sides are saved, RESULT_CANCELED on back.
 */
class CaptureActivity : AppCompatActivity() {

    private lateinit var cameraController: LifecycleCameraController
    private lateinit var tvGuide: TextView
    /**
     * Which side the next shot saves. It only ever moves from FRONT to BACK, and it is a plain
     * field, so a recreated activity starts again at FRONT.
     */
    private var face = CardFace.FRONT
    private var capturing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_capture)
        tvGuide = findViewById(R.id.tv_capture_guide)
        cameraController = LifecycleCameraController(this)
        cameraController.bindToLifecycle(this)
        findViewById<PreviewView>(R.id.preview_card).controller = cameraController
        findViewById<View>(R.id.iv_capture_close).setOnClickListener { finish() }
        findViewById<View>(R.id.btn_capture_card).setOnClickListener { capture() }
        showGuide()
    }

    private fun showGuide() {
        tvGuide.text = if (face == CardFace.FRONT) "Chụp mặt trước giấy tờ" else "Chụp mặt sau giấy tờ"
    }

    private fun capture() {
        // Taps are ignored while a shot is pending, so two writes to the same file cannot overlap.
        if (capturing) return
        capturing = true
        // For example, the first successful tap writes filesDir/FRONT_CARD_IMAGE and the second
        // writes filesDir/BACK_CARD_IMAGE; a retry after a failure overwrites the same name.
        val file = File(filesDir, if (face == CardFace.FRONT) CardImage.FRONT_CARD_IMAGE else CardImage.BACK_CARD_IMAGE)
        val options = ImageCapture.OutputFileOptions.Builder(file).build()
        lifecycleScope.launch {
            cameraController.takePictureUri(options)
                .onSuccess {
                    if (face == CardFace.FRONT) {
                        face = CardFace.BACK
                        showGuide()
                    } else {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
                .onFailure {
                    Toast.makeText(this@CaptureActivity, "Không chụp được ảnh, vui lòng thử lại", Toast.LENGTH_SHORT).show()
                }
            // Cleared after either outcome so the button works again; after the back-side success
            // the activity is already finishing.
            capturing = false
        }
    }
}
