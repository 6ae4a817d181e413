package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Stand-in for com.github.dhaval2404:imagepicker (not served): the builder the app calls. start() opens
 * [ImagePickerActivity], which asks the system's image chooser (ACTION_GET_CONTENT for images) for a
 * picture, scales it to fit maxResultSize, re-compresses it as JPEG until it is no larger than
 * compress(maxSize) kilobytes, and answers the fragment's onActivityResult with REQUEST_CODE and the
 * file's Uri in data.
 */
class ImagePicker {
    companion object {
        const val REQUEST_CODE = 2404
        internal const val EXTRA_MAX_SIZE = "extra.max_size"
        internal const val EXTRA_MAX_WIDTH = "extra.max_width"
        internal const val EXTRA_MAX_HEIGHT = "extra.max_height"

        @JvmStatic
        fun with(fragment: Fragment): Builder = Builder(fragment)
    }

    class Builder(private val fragment: Fragment) {
        private var maxSize = 0
        private var maxWidth = 0
        private var maxHeight = 0

        fun compress(maxSize: Int): Builder {
            this.maxSize = maxSize
            return this
        }

        fun maxResultSize(width: Int, height: Int): Builder {
            maxWidth = width
            maxHeight = height
            return this
        }

        fun start() {
            val intent = Intent(fragment.requireContext(), ImagePickerActivity::class.java)
                .putExtra(EXTRA_MAX_SIZE, maxSize)
                .putExtra(EXTRA_MAX_WIDTH, maxWidth)
                .putExtra(EXTRA_MAX_HEIGHT, maxHeight)
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}

/** The picker's screen: the system chooser, then the size and compression settings applied to its image. */
class ImagePickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode != PICK || resultCode != RESULT_OK || uri == null) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(RESULT_OK, Intent().setData(process(uri) ?: uri))
        }
        finish()
    }

    /** Scales the picked image to fit the maximum size and writes it as JPEG under the size limit; null when it can't be read. */
    private fun process(uri: Uri): Uri? {
        var bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
        val maxWidth = intent.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0)
        val maxHeight = intent.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0)
        if (maxWidth > 0 && maxHeight > 0 && (bitmap.width > maxWidth || bitmap.height > maxHeight)) {
            val scale = minOf(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
            bitmap = Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true)
        }
        val maxBytes = intent.getIntExtra(ImagePicker.EXTRA_MAX_SIZE, 0) * 1024L
        val out = ByteArrayOutputStream()
        var quality = 100
        do {
            out.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            quality -= 10
        } while (maxBytes > 0 && out.size() > maxBytes && quality > 0)
        val file = File(cacheDir, "image_picker_${System.currentTimeMillis()}.jpg")
        file.writeBytes(out.toByteArray())
        return Uri.fromFile(file)
    }

    private companion object {
        const val PICK = 1
    }
}
